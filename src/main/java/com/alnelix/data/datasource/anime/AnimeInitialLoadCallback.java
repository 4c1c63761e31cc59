package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Delivers the first page with next key 2. Failures and unsuccessful responses trigger no
 * callback.
 */
public final class AnimeInitialLoadCallback implements retrofit2.d<GenreResponse> {

    public final w.b callback;

    public AnimeInitialLoadCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        // requireNonNull throws when a successful response has no body.
        if (response.a.p) {
            callback.b(Objects.requireNonNull(response.b).getMediaList(), 2);
        }
    }
}
