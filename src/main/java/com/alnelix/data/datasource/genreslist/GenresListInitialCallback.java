package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes the page 1 request made by GenresListDataSource.e.
 */
public final class GenresListInitialCallback implements retrofit2.d<GenreResponse> {

    public final w.b callback;

    public GenresListInitialCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        // Only a response that passes this check reaches the callback; a failed call or any other
        // response leaves it uncalled.
        if (response.a.p) {
            // 2 is passed even when the returned list is empty.
            callback.b(response.b.getData(), 2);
        }
    }
}
