/*
 * Turns the reply to an append load of search results into a paging result. A successful status
 * gives the response media and the key params.key + 1; an unsuccessful status or a failed call
 * gives an empty list and a null key, so no further page is requested after it.
 */
package com.alnelix.data.datasource.networks;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Forwards media for page params.key only when response.raw().isSuccessful() is true, along with the following key.
 */
public final class SearchAfterCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;


    public SearchAfterCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        if (response.raw().isSuccessful()) {
            // Example: after fetching page 2 the next key reported is 3.
            callback.onResult(response.body().getMedia(), (int) params.key + 1);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
