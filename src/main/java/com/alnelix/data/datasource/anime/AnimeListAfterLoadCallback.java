package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Handles loadAfter responses. Failures and unsuccessful responses produce no callback.
 */
public final class AnimeListAfterLoadCallback implements retrofit2.d<GenreResponse> {

    public final w.a callback;
    public final w.d pageKey;

    public AnimeListAfterLoadCallback(w.a callback, w.d pageKey) {
        this.callback = callback;
        this.pageKey = pageKey;
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        if (response.a.p) {
            List<Media> list = response.b.getMediaList();
            // The page, the step of 1, the callback and the list go to a shared helper. A null
            // body has already thrown.
            androidx.compose.runtime.h.i((Integer) pageKey.a, 1, callback, list);
        }
    }
}
