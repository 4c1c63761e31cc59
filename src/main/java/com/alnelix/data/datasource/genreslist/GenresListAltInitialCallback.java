package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes the page 1 request made by GenresListAltDataSource.e.
 */
public final class GenresListAltInitialCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public GenresListAltInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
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
