/*
 * Pages a movie listing through PageKeyedDataSource from the injected MediaApi, keyed by page
 * number. Every load reads the API key from the session settings and enqueues getMoviesGenreAll,
 * with the result handled later by a callback object. loadInitial asks for page 1, and its
 * callback names page 2 as the next key.
 */
package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class MovieListDataSource extends androidx.paging.PageKeyedDataSource<Integer, Media> {

    public final MediaApi apiService;

    public final SessionManager provider;

    public MovieListDataSource(MediaApi apiService, SessionManager provider) {
        this.apiService = apiService;
        this.provider = provider;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // MovieListBeforeCallback hands the page to deliverPage, or an empty list with a null key
        // on failure.
        apiService.getMoviesGenreAll(provider.getSettings().apiKey, params.key).enqueue(new MovieListBeforeCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // MovieListAfterCallback delivers only on success, with a null key at page 1 or below.
        apiService.getMoviesGenreAll(provider.getSettings().apiKey, params.key).enqueue(new MovieListAfterCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        apiService.getMoviesGenreAll(provider.getSettings().apiKey, 1).enqueue(new MovieListInitialCallback(callback));
    }
}
