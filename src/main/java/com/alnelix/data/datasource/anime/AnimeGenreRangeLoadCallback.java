package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.y;

/**
 * Handles loadBefore responses. Failures and unsuccessful responses trigger no callback.
 */
public final class AnimeGenreRangeLoadCallback implements retrofit2.d<GenreResponse> {
    public final w.d pageKey;
    public final w.a callback;

    public AnimeGenreRangeLoadCallback(w.d pageKey, w.a callback) {
        this.pageKey = pageKey;
        this.callback = callback;
    }

    @Override
    public final void a(retrofit2.b<GenreResponse> call, Throwable t) {

    }

    @Override
    public final void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {
        if (response.a.p) {
            // Above page 1 the key is derived from the page and 1. At page 1 or below it is null,
            // ending paging backward.
            Integer nextPage = (Integer) pageKey.a > 1 ? androidx.activity.result.d.e((Integer) pageKey.a, 1) : null;
            callback.a(response.b.getMediaList(), nextPage);
        }
    }
}
