package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers an episode page fetched with params.key, paired with the key of the page before it.
 */
public final class LatestEpisodesPreviousPageCallback implements Callback<EpisodePage> {
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback;


    public LatestEpisodesPreviousPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {

        if (response.raw().isSuccessful()){

            // no key before the first page
            Integer key = (params.key > 1) ? androidx.activity.result.PagingTextHelpers.keyBefore(params.key, 1) : null;

            // With params.key at 1 or below the key is null. No results reach the callback unless
            // response.raw().isSuccessful() holds.
            callback.onResult(response.body().getResults(), key);

        }
    }

    @Override
    public final void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable t) {

    }
}
