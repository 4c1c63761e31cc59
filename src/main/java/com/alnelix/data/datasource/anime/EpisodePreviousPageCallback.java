package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.episode.Episode;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Handles the response for page params.a. A failed call, or a response without response.a.p,
 * leaves the callback uncalled.
 */
public final class EpisodePreviousPageCallback implements retrofit2.d<Episode> {

    public final w.d params;
    public final w.a callback;

    public EpisodePreviousPageCallback(w.d params, w.a callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull retrofit2.b<Episode> call, @NotNull y<Episode> response) {
        // Key 1 yields a null previous key, because page 1 is the lowest page the initial load
        // requests.
        if (response.a.p) {
            Episode episodesResponse = response.b;
            // previous page key, or none when already on the first page
            final Integer previousKey = (Integer)this.params.a > 1 ? androidx.activity.result.d.e((Integer)this.params.a, 1) : null;
            this.callback.a(episodesResponse.getEpisodes(), previousKey);
        }
    }

    @Override
    public final void a(@NotNull retrofit2.b<Episode> call, @NotNull Throwable t) {

    }

}
