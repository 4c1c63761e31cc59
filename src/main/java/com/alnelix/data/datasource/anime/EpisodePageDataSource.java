/*
 * Loads one anime's episodes page by page from getAnimeSeasons, using integer page numbers as
 * keys. loadInitial always asks for page 1, while loadBefore and loadAfter request params.key. The
 * two differ only in the callback that handles the reply, and that callback derives the
 * neighbouring key before calling the paging callback. Every request reads the session's apiKey
 * and ApiClient's service at call time.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class EpisodePageDataSource extends PageKeyedDataSource<Integer, Episode> {
    public final SessionManager userSession;
    /**
     * Sent with every request, so all pages come from the same anime.
     */
    public final String animeId;

    public EpisodePageDataSource(String animeId, SessionManager userSession) {
        this.userSession = userSession;
        this.animeId = animeId;

    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Episode> callback) {
        ApiClient.getApiService().getAnimeSeasons(animeId,userSession.getSettings().apiKey, params.key).enqueue(new EpisodePreviousPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Episode> callback) {
        ApiClient.getApiService().getAnimeSeasons(animeId,userSession.getSettings().apiKey, params.key).enqueue(new EpisodeNextPageCallback(callback, params));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Episode> callback) {
        ApiClient.getApiService().getAnimeSeasons(animeId,userSession.getSettings().apiKey, 1).enqueue(new EpisodeInitialLoadCallback(callback));
    }

}
