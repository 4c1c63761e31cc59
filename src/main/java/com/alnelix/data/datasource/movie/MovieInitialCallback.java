package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.y;

/**
 * Forwards the first page's media only when response.a.p is true; otherwise nothing is passed on.
 */
public final class MovieInitialCallback implements retrofit2.d<GenreResponse> {
    public final w.b callback;

    public MovieInitialCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {

        if (response.a.p) {
            // the first page is 1, so the next page key is 2
            callback.b(response.b.getMedia(), 2);
        }
    }

    @Override
    public void a(retrofit2.b<GenreResponse> call, Throwable t) {

    }
}
