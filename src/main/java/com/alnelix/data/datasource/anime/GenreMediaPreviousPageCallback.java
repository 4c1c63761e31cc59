package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.y;

/**
 * Handles the response for page params.a. Nothing is delivered when response.a.p is false or the
 * call fails.
 */
public final class GenreMediaPreviousPageCallback implements retrofit2.d<GenreResponse> {

    public final w.d params;
    public final w.a callback;

    public GenreMediaPreviousPageCallback(w.d params, w.a callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {
        // Key 1 yields a null previous key, since page 1 is the first page the initial load
        // requests.
        if (response.a.p) {
            GenreResponse episodesResponse = response.b;
            // previous page key, or none when already on the first page
            final Integer previousKey = (Integer)this.params.a > 1 ? androidx.activity.result.d.e((Integer)this.params.a, 1) : null;
            this.callback.a(episodesResponse.getData(), previousKey);
        }
    }

    @Override
    public final void a(retrofit2.b<GenreResponse> call, Throwable t) {

    }

}
