package com.alnelix.data.datasource.movie;

import androidx.paging.w;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Forwards media for page params.a only when response.a.p is true, along with the following key.
 */
public final class SeriesAfterCallback implements retrofit2.d<GenreResponse> {
    public final w.a callback;
    public final w.d params;


    public SeriesAfterCallback(w.a callback, w.d params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {

        if (response.a.p) {
            // The next key is the requested page plus one, so page 3 gives 4.
            callback.a(response.b.getMedia(), (int) params.a + 1);
        }
    }

    @Override
    public void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
    }
}
