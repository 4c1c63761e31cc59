/*
 * Receives a getSeriesByViews response for an earlier page and hands its Media list to Paging with
 * the key of the page before it.
 */
package com.alnelix.data.datasource.series;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class LatestSeriesPageSourceBeforeCallback implements Callback<GenreResponse> {

    /**
     * Holds the key of the page being loaded, from which the previous key is computed.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public LatestSeriesPageSourceBeforeCallback(PageKeyedDataSource.LoadParams params,
                                         PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        if(response.raw().isSuccessful()) {

            // previous page key, or null on the first page
            Integer key = (Integer) params.key > 1 ? (Integer) params.key - 1 : null;

            // For example a response for page 3 passes key 2, while page 1 passes null so Paging
            // requests nothing earlier.
            callback.onResult(response.body().getMedia(),key);

        }
    }

    @Override
    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {}

}
