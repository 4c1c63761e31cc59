package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.y;

/**
 * Delivers the first page with next key 2. A null body throws, and failures trigger no callback.
 */
public final class AnimeListInitialLoadCallback implements retrofit2.d<GenreResponse> {
    public final w.b callback;

    public AnimeListInitialLoadCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public final void a(retrofit2.b<GenreResponse> call, Throwable t) {
    }

    @Override
    public final void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {
        if (response.a.p) {
            callback.b(response.b.getMediaList(), 2);
        }
    }
}
