package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes a request made by MovieListDataSource.c for page params.a.
 */
public final class MovieListBeforeCallback implements retrofit2.d<GenreResponse> {
    public final w.a callback;
    public final w.d params;

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {

        // Nothing is delivered when this check fails or the call fails, because the failure
        // handler is empty.
        if (response.a.p) {
            List<Media> list = response.b.getData();
            // params.a must be non-null here, because it is cast to Integer and passed on.
            androidx.compose.runtime.h.i((Integer) params.a, 1, callback, list);
        }
    }

    public MovieListBeforeCallback(w.a callback, w.d params) {
        this.callback = callback;
        this.params = params;
    }
}
