package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.model.episode.Episode;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

public final class EpisodeInitialLoadCallback implements retrofit2.d<Episode> {

    public final w.b callback;

    public EpisodeInitialLoadCallback(w.b callback) {
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull retrofit2.b<Episode> call, @NotNull y<Episode> response) {
        // Episodes are handed on only when response.a.p holds. Page 1 was the one fetched, so 2
        // follows it.
        if (response.a.p) {
            Episode genreResponse = response.b;
            callback.b(genreResponse.getEpisodes(), 2);
        }
    }
    /**
     * A failed call is dropped, and the callback is never invoked.
     */
    @Override
    public final void a(@NotNull retrofit2.b<Episode> call, @NotNull Throwable t) {

    }

}
