/*
 * Delivers page 1 of a genre's media list, requested by MovieGenrePageSource.loadInitial, to the
 * paging library's initial-load callback.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MovieGenreFirstPageCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback;


    public MovieGenreFirstPageCallback(PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        // Nothing reaches the callback here unless response.raw().isSuccessful() holds; onFailure delivers an empty page.
        if (response.raw().isSuccessful()){
            // No previous key and next key 2, because the request was for page 1.
            callback.onResult(response.body().getResults(), null, 2);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
        // An empty page with null keys on both sides tells the paging library there is nothing
        // more to load.
        callback.onResult(Collections.emptyList(), null, null);
    }
}
