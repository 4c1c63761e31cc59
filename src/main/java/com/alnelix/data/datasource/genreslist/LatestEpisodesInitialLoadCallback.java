package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the episode page requested through c. params.key and 1 are passed to AppHelpers.deliverPage along with the
 * list.
 */
public final class LatestEpisodesInitialLoadCallback implements Callback<EpisodePage> {
    public final PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public LatestEpisodesInitialLoadCallback(PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {
        // response.body() is read only after response.raw().isSuccessful() holds. On failure, or when it does not hold,
        // the callback is never called.
        if (response.raw().isSuccessful()){
            List<LatestEpisodes> list = response.body().getResults();
            androidx.compose.runtime.AppHelpers.deliverPage(params.key, 1, callback, list);

        }
    }
}
