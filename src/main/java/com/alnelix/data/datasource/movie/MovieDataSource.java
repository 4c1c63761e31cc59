/*
 * Pages Media from MediaApi.getMoviesByViews by page number, starting at page 1. Each load reads
 * the API key from configManager when it runs and enqueues an asynchronous request.
 * MovieInitialCallback, MovieAfterCallback or MovieBeforeCallback then reports the result and
 * works out the neighbouring page keys.
 */
package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class MovieDataSource extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi api;
    public final SessionManager configManager;

    public MovieDataSource(MediaApi api, SessionManager configManager) {
        this.api = api;
        this.configManager = configManager;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {

        // Page numbering starts at 1, and MovieInitialCallback relies on this when it reports 2 as
        // the next key.
        final int startPosition = 1;

        api.getMoviesByViews(configManager.getSettings().apiKey, startPosition).enqueue(new MovieInitialCallback(callback));
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {

        api.getMoviesByViews(configManager.getSettings().apiKey, params.key).enqueue(new MovieAfterCallback(callback, params));

    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {

        // Requests the page named by params.key itself, and MovieBeforeCallback then derives the
        // key before it.
        api.getMoviesByViews(configManager.getSettings().apiKey, params.key).enqueue(new MovieBeforeCallback(params, callback));

    }
}
