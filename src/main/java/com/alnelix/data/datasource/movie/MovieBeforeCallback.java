package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Response;

/**
 * Forwards media for page params.key only when response.raw().isSuccessful() is true.
 */
public final class MovieBeforeCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MovieBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {

        if (response.raw().isSuccessful()) {

            // no previous page before the first one
            Integer key = (int) params.key > 1 ? (int) params.key - 1 : null;

            // Example: params.key of 3 gives key 2, and params.key of 1 gives null.
            callback.onResult(response.body().getMedia(), key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<GenreResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
