package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import java.util.Collections;

import retrofit2.Response;

/**
 * Delivers the first page with next key 2. A null body throws, and failures and error statuses
 * deliver an empty page with no next key.
 */
public final class AnimeListInitialLoadCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public AnimeListInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(retrofit2.Call<GenreResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            callback.onResult(response.body().getMediaList(), null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
