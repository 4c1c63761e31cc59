package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

/**
 * Pages the latest episodes for one category through getMediaByType. Every request takes the
 * current session token, so a token change applies to later pages.
 */
public final class LatestEpisodesPageSource extends w<Integer, LatestEpisodes> {

    public final SessionManager manager;
    public final String category;

    public LatestEpisodesPageSource(String category, SessionManager manager) {
        this.manager = manager;
        this.category = category;

    }

    @Override
    public final void c(w.d<Integer> params, w.a<Integer, LatestEpisodes> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        Call<EpisodePage> call = api.getMediaByType(category, manager.getSession().token, params.a);
        call.enqueue(new LatestEpisodesInitialLoadCallback(callback, params));
    }

    @Override
    public final void d(w.d<Integer> params, w.a<Integer, LatestEpisodes> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        Call<EpisodePage> call = api.getMediaByType(category, manager.getSession().token, params.a);
        call.enqueue(new LatestEpisodesPreviousPageCallback(params, callback));
    }

    @Override
    public final void e(w.c<Integer> params, w.b<Integer, LatestEpisodes> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        // Page 1 is requested no matter what params holds. The callback then receives 2 as the
        // next key.
        Call<EpisodePage> call = api.getMediaByType(category, manager.getSession().token, 1);
        call.enqueue(new LatestEpisodesFirstPageCallback(callback));
    }
}
