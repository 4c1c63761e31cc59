/*
 * Pages a rating-ordered movie feed through PageKeyedDataSource, using the injected MediaApi and
 * page numbers as keys. Each load reads the API key from the session settings when it runs and
 * enqueues getMoviesByRating asynchronously. loadInitial is fixed at page 1. The search callbacks
 * decide what the paging library receives, including empty pages on some failures.
 */
package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class MovieSearchDataSource extends androidx.paging.PageKeyedDataSource<Integer, Media> {

    public final MediaApi apiService;

    public final SessionManager provider;

    public MovieSearchDataSource(MediaApi apiService,SessionManager provider) {
        this.apiService = apiService;
        this.provider = provider;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // intValue() throws NullPointerException if params.key is null, so the key must be set.
        apiService.getMoviesByRating(provider.getSettings().apiKey, params.key.intValue()).enqueue(new MovieSearchBeforeCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // MovieSearchAfterCallback completes this load only on success. Like loadAfter, it needs a
        // non-null key for intValue().
        apiService.getMoviesByRating(provider.getSettings().apiKey, params.key.intValue()).enqueue(new MovieSearchAfterCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        apiService.getMoviesByRating(provider.getSettings().apiKey, 1).enqueue(new MovieSearchInitialCallback(callback));
    }
}
