package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Handles the response for page params.a. Only a response passing response.a.p reaches the
 * callback, and a failed call reaches nothing.
 */
public final class GenreMediaNextPageCallback implements retrofit2.d<GenreResponse>{

    public final w.a callback;
    public final w.d params;

    public GenreMediaNextPageCallback(w.a callback, w.d params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {
        if (response.a.p) {
            final w.a pageCallback = this.callback;
            GenreResponse res = response.b;
            final List<Media> results= res.getData();
            // The current key, a step of 1, the callback and the page results are forwarded
            // together here.
            androidx.compose.runtime.h.i((Integer)this.params.a, 1, pageCallback, results);
        }
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {

    }

}
