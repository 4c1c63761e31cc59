package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.Episode;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Response;

public final class EpisodeInitialLoadCallback implements retrofit2.Callback<Episode> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public EpisodeInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        // Episodes are handed on only when response.raw().isSuccessful() holds (else an empty page).
        // Page 1 was the one fetched, so 2 follows it.
        if (response.raw().isSuccessful()) {
            Episode genreResponse = response.body();
            callback.onResult(genreResponse.getEpisodes(), null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
    /**
     * A failed call delivers an empty page with no next key.
     */
    @Override
    public final void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);

    }

}
