package com.alnelix.data.datasource.networks;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Forwards media for page params.key only when response.raw().isSuccessful() is true, together with the key of the
 * page before it.
 */
public final class SearchBeforeCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public SearchBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        if (response.raw().isSuccessful()) {

            // no previous page before the first one
            Integer key = (int) params.key > 1 ? (int) params.key - 1 : null;

            // Example: params.key of 3 gives key 2, and params.key of 1 gives null.
            callback.onResult(response.body().getMedia(), key);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
    }
}
