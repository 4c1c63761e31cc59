package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.y;

/**
 * Forwards media for page params.a only when response.a.p is true.
 */
public final class MovieBeforeCallback implements retrofit2.d<GenreResponse> {
    public final w.d params;
    public final w.a callback;

    public MovieBeforeCallback(w.d params, w.a callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {

        if (response.a.p) {

            // no previous page before the first one
            Integer key = (int) params.a > 1 ? (int) params.a - 1 : null;

            // Example: params.a of 3 gives key 2, and params.a of 1 gives null.
            callback.a(response.b.getMedia(), key);
        }
    }

    @Override
    public void a(retrofit2.b<GenreResponse> call, Throwable t) {
    }
}
