/*
 * Receives a getSeriesByYear response for a later page and hands its Media list to Paging with the
 * next page number.
 */
package com.alnelix.data.datasource.series;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class AiringSeriesPageSourceAfterCallback implements Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Kept so the next key can be computed from the page just requested.
     */
    public final PageKeyedDataSource.LoadParams params;

    public AiringSeriesPageSourceAfterCallback(PageKeyedDataSource.LoadCallback callback,
                                        PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        if(response.raw().isSuccessful()) {

            // The raw LoadParams type exposes key as Object, hence the cast; a response for page 2
            // passes next key 3.
            callback.onResult(response.body().getMedia(),(Integer) params.key + 1);

        }
    }

    @Override
    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {}

}
