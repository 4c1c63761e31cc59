/*
 * Retrofit callback for AnimePagingSource.loadInitial; a successful response delivers its media
 * list with no previous key and 2 as the next key.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class AnimeInitialLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public AnimeInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            // requireNonNull throws NullPointerException for a missing body; network failures and
            // error statuses leave the Paging callback uncalled.
            callback.onResult(Objects.requireNonNull(response.body()).getMediaList(), null, 2);
        }
    }
}
