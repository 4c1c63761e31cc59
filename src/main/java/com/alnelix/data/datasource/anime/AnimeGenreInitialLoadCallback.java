package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Delivers the first page with next key 2. A null body throws NullPointerException, and failures
 * trigger no callback.
 */
public final class AnimeGenreInitialLoadCallback implements retrofit2.d<GenreResponse> {

    public final w.b callback;

    public AnimeGenreInitialLoadCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        if (response.a.p) {
            callback.b(response.b.getMediaList(), 2);
        }
    }
}
