package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Pages Media by page number from getMoviesByYear, reading apiKey from the settings on every
 * request.
 */
public final class SeriesDataSource extends w<Integer, Media> {

    public final MediaApi api;
    public final SessionManager configManager;

    public SeriesDataSource(MediaApi api, SessionManager configManager) {
        this.api = api;
        this.configManager = configManager;
    }

    @Override
    public void e(w.c<Integer> params, w.b<Integer, Media> callback) {

        // Page numbering starts at 1; SeriesInitialCallback hard-codes 2 as the next key, so
        // change both together.
        final int startPosition = 1;

        api.getMoviesByYear(configManager.getSettings().apiKey, startPosition).c(new SeriesInitialCallback(callback));
    }

    @Override
    public void c(w.d<Integer> params, w.a<Integer, Media> callback) {

        api.getMoviesByYear(configManager.getSettings().apiKey, params.a).c(new SeriesAfterCallback(callback, params));

    }

    @Override
    public void d(w.d<Integer> params, w.a<Integer, Media> callback) {

        api.getMoviesByYear(configManager.getSettings().apiKey, params.a).c(new SeriesBeforeCallback(params, callback));

    }
}
