package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Response;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes the page 1 request made by MovieByGenreDataSource.e.
 */
public final class MovieByGenreInitialCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MovieByGenreInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // Only a response that passes this check delivers its list; a failed call or any other
        // response delivers an empty page with no next key.
        if (response.raw().isSuccessful()) {
            // 2 is passed even when the returned list is empty.
            callback.onResult(response.body().getData(), null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
