package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Response;

/**
 * Delivers the first page with next key 2. A null body throws NullPointerException, and failures
 * deliver an empty page with no next key.
 */
public final class AnimeGenreInitialLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public AnimeGenreInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            callback.onResult(response.body().getMediaList(), null, 2);
        }
    }
}
