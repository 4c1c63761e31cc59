package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.episode.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Handles the response for page params.a. The results go on only when response.a.p holds. A
 * failure reaches nothing.
 */
public final class EpisodeNextPageCallback implements retrofit2.d<Episode>{

    public final w.a callback;
    public final w.d params;

    public EpisodeNextPageCallback(w.a callback, w.d params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void b(@NotNull retrofit2.b<Episode> call, @NotNull y<Episode> response) {
        if (response.a.p) {
            final w.a pageCallback = this.callback;
            Episode res = response.b;
            final List<Episode> results= res.getEpisodes();
            // The current key, a step of 1, the callback and the results are all passed on in this
            // one call.
            androidx.compose.runtime.h.i((Integer)this.params.a, 1, pageCallback, results);
        }
    }

    @Override
    public final void a(@NotNull retrofit2.b<Episode> call, @NotNull Throwable t) {

    }

}
