/*
 * Delivers the first page of episodes for a category, requested by
 * LatestEpisodesPageSource.loadInitial, to the paging library's initial-load callback.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LatestEpisodesFirstPageCallback implements Callback<EpisodePage> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, LatestEpisodes> callback;


    public LatestEpisodesFirstPageCallback(PageKeyedDataSource.LoadInitialCallback<Integer, LatestEpisodes> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {

        // response.body() is read only when response.raw().isSuccessful() holds. onFailure leaves the callback uncalled.
        if (response.raw().isSuccessful()){
            // The request was for page 1, so there is no previous key and the next key is 2, which
            // the next loadAfter uses as params.key.
            callback.onResult(response.body().getResults(), null, 2);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable t) {

    }
}
