package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes a request made by MovieByGenreDataSource.c for page params.key.
 */
public final class MovieByGenreBeforeCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        // An empty page with no key is delivered when this check fails or the call fails.
        if (response.raw().isSuccessful()) {
            List<Media> list = response.body().getData();
            // params.key must be non-null here, because it is cast to Integer and passed on.
            androidx.compose.runtime.AppHelpers.deliverPage((Integer) params.key, 1, callback, list);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    public MovieByGenreBeforeCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }
}
