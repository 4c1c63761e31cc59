package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

public final class GenreMediaInitialLoadCallback implements retrofit2.d<GenreResponse> {

    public final w.b callback;

    public GenreMediaInitialLoadCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        // Data is handed on only when response.a.p holds. Page 1 was fetched, so 2 becomes the
        // next key.
        if (response.a.p) {
            GenreResponse genreResponse = response.b;
            callback.b(genreResponse.getData(), 2);
        }
    }
    /**
     * On failure nothing is passed to the callback.
     */
    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {

    }

}
