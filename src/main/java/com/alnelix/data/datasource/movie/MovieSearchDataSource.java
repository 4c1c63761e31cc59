package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Pages Media from getMoviesByRating through the injected apiService. The API key is read from
 * provider on every request.
 */
public final class MovieSearchDataSource extends androidx.paging.w<Integer, Media> {

    public final MediaApi apiService;

    public final SessionManager provider;

    public MovieSearchDataSource(MediaApi apiService,SessionManager provider) {
        this.apiService = apiService;
        this.provider = provider;
    }

    @Override
    public final void c(w.d<Integer> params, w.a<Integer, Media> callback) {
        // intValue() throws NullPointerException if params.a is null, so the key must be set.
        apiService.getMoviesByRating(provider.getSettings().apiKey, params.a.intValue()).c(new MovieSearchBeforeCallback(callback, params));
    }

    @Override
    public final void d(w.d<Integer> params, w.a<Integer, Media> callback) {
        apiService.getMoviesByRating(provider.getSettings().apiKey, params.a.intValue()).c(new MovieSearchAfterCallback(params, callback));
    }

    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Media> callback) {
        // Always requests page 1; the matching callback passes 2 on as the next key.
        apiService.getMoviesByRating(provider.getSettings().apiKey, 1).c(new MovieSearchInitialCallback(callback));
    }
}
