package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Forwards the first page's media only when response.a.p is true; otherwise nothing is passed on
 * to the callback.
 */
public final class SeriesInitialCallback implements retrofit2.d<GenreResponse> {
    public final w.b callback;

    public SeriesInitialCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {

        if (response.a.p) {
            // the first page is 1, so the next page key is 2
            callback.b(response.b.getMedia(), 2);
        }
    }

    @Override
    public void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {

    }
}
