package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Pages the episodes of one anime, keyed by an Integer page number. The API key is read from the
 * session on every request, so a changed key applies from the next page on.
 */
public final class EpisodePageDataSource extends w<Integer, Episode> {
    public final SessionManager userSession;
    public final String animeId;

    public EpisodePageDataSource(String animeId, SessionManager userSession) {
        this.userSession = userSession;
        this.animeId = animeId;

    }

    @Override
    public final void d(w.d<Integer> params, final w.a<Integer, Episode> callback) {
        ((MediaApi) ApiClient.getApiService()).getAnimeSeasons(animeId,userSession.getSettings().apiKey, params.a).c(new EpisodePreviousPageCallback(params, callback));
    }

    @Override
    public final void c(w.d<Integer> params, final w.a<Integer, Episode> callback) {
        ((MediaApi) ApiClient.getApiService()).getAnimeSeasons(animeId,userSession.getSettings().apiKey, params.a).c(new EpisodeNextPageCallback(callback, params));
    }

    /**
     * Always requests page 1 and never reads params. The callback then passes 2 as the key that
     * follows.
     */
    @Override
    public final void e(w.c<Integer> params, final w.b<Integer, Episode> callback) {
        ((MediaApi) ApiClient.getApiService()).getAnimeSeasons(animeId,userSession.getSettings().apiKey, 1).c(new EpisodeInitialLoadCallback(callback));
    }

}
