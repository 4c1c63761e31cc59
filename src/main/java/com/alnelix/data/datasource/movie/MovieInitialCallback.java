package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Response;

/**
 * Forwards the first page's media only when response.raw().isSuccessful() is true; otherwise nothing is passed on.
 */
public final class MovieInitialCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MovieInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {

        if (response.raw().isSuccessful()) {
            // the first page is 1, so the next page key is 2
            callback.onResult(response.body().getMedia(), null, 2);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<GenreResponse> call, Throwable t) {

    }
}
