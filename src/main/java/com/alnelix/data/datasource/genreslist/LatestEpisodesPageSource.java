/*
 * Pages the latest episodes of a category from MediaApi.getMediaByType by integer page number for
 * the paging library. Every load reads the session token from the SessionManager as it runs and
 * enqueues the request asynchronously, leaving delivery to LatestEpisodesFirstPageCallback for
 * page 1, LatestEpisodesInitialLoadCallback for later pages and LatestEpisodesPreviousPageCallback
 * for earlier ones. The category string is passed to the API as it stands.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

public final class LatestEpisodesPageSource extends PageKeyedDataSource<Integer, LatestEpisodes> {

    public final SessionManager manager;
    public final String category;

    public LatestEpisodesPageSource(String category, SessionManager manager) {
        this.manager = manager;
        this.category = category;

    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback) {
        MediaApi api = ApiClient.getService();
        Call<EpisodePage> call = api.getMediaByType(category, manager.getSession().token, params.key);
        call.enqueue(new LatestEpisodesInitialLoadCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback) {
        MediaApi api = ApiClient.getService();
        Call<EpisodePage> call = api.getMediaByType(category, manager.getSession().token, params.key);
        // params.key here is a previous key handed back by an earlier delivery; the callback works
        // out the key before it.
        call.enqueue(new LatestEpisodesPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, LatestEpisodes> callback) {
        MediaApi api = ApiClient.getService();
        // Page 1 is requested whatever params holds.
        Call<EpisodePage> call = api.getMediaByType(category, manager.getSession().token, 1);
        call.enqueue(new LatestEpisodesFirstPageCallback(callback));
    }
}
