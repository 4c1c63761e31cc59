package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Response;

/**
 * Handles the response for page params.key. Nothing is delivered when response.raw().isSuccessful() is false or the
 * call fails.
 */
public final class GenreListPreviousPageCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public GenreListPreviousPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {
        // Key 1 yields a null previous key, since page 1 is the first page the initial load
        // requests.
        if (response.raw().isSuccessful()) {
            GenreResponse episodesResponse = response.body();
            // previous page key, or none when already on the first page
            final Integer previousKey = (Integer)this.params.key > 1 ? androidx.activity.result.PagingTextHelpers.keyBefore((Integer)this.params.key, 1) : null;
            this.callback.onResult(episodesResponse.getData(), previousKey);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<GenreResponse> call, Throwable t) {

    }

}
