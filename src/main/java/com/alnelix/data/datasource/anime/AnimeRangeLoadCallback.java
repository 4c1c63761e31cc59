package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Handles loadBefore responses. Failures and unsuccessful responses trigger no callback.
 */
public final class AnimeRangeLoadCallback implements retrofit2.d<GenreResponse> {
    public final w.d pageKey;
    public final w.a callback;

    public AnimeRangeLoadCallback(w.d pageKey, w.a callback) {
        this.pageKey = pageKey;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        if (response.a.p) {
            // Above page 1 the adjacent key is derived from the page and 1. At page 1 or below it
            // is null, which ends paging in this direction. A null key throws on unboxing.
            Integer nextPage = (Integer) pageKey.a > 1 ? androidx.activity.result.d.e((Integer) pageKey.a, 1) : null;
            callback.a(Objects.requireNonNull(response.b).getMediaList(), nextPage);
        }
    }
}
