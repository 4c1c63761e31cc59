/*
 * Handles the reply to GenreMediaPageSource's first-page request. It passes the body's data list
 * to the paging library with no previous key, so the list extends only forward from page 1.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class GenreMediaInitialLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public GenreMediaInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // Data is handed on only when response.raw().isSuccessful() holds. Page 1 was fetched, so 2 becomes the
        // next key.
        if (response.raw().isSuccessful()) {
            GenreResponse genreResponse = response.body();
            // A null previous key keeps the paging library from calling loadBefore for anything
            // earlier than page 1.
            callback.onResult(genreResponse.getData(), null, 2);
        }
    }
    /**
     * A failed call leaves the paging callback uncalled.
     */
    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {

    }

}
