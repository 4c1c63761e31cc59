package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.Episode;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Handles the response for page params.key. A failed call, or a response without response.raw().isSuccessful(),
 * leaves the callback uncalled.
 */
public final class EpisodePreviousPageCallback implements retrofit2.Callback<Episode> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public EpisodePreviousPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        // Key 1 yields a null previous key, because page 1 is the lowest page the initial load
        // requests.
        if (response.raw().isSuccessful()) {
            Episode episodesResponse = response.body();
            // previous page key, or none when already on the first page
            final Integer previousKey = (Integer)this.params.key > 1 ? androidx.activity.result.PagingTextHelpers.keyBefore((Integer)this.params.key, 1) : null;
            this.callback.onResult(episodesResponse.getEpisodes(), previousKey);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable t) {

    }

}
