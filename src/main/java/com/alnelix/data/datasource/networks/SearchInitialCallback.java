package com.alnelix.data.datasource.networks;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Response;

/**
 * Forwards the first page's media only when response.raw().isSuccessful() is true; otherwise, and
 * on a failed call, the callback gets an empty page with no next key.
 */
public final class SearchInitialCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public SearchInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        if (response.raw().isSuccessful()) {
            // the first page is 1, so the next page key is 2
            callback.onResult(response.body().getMedia(), null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
