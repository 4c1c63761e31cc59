package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.y;

/**
 * Forwards media for page params.a only when response.a.p is true.
 */
public final class MovieAfterCallback implements retrofit2.d<GenreResponse> {
    public final w.a callback;
    public final w.d params;


    public MovieAfterCallback(w.a callback, w.d params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {

        if (response.a.p) {
            // The next key is the requested page plus one, so page 3 gives 4.
            callback.a(response.b.getMedia(), (int) params.a + 1);
        }
    }

    @Override
    public void a(retrofit2.b<GenreResponse> call, Throwable t) {
    }
}
