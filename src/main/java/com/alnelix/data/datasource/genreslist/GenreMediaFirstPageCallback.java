/*
 * Delivers page 1 of a genre's media list, requested by GenreMediaPageSource.loadInitial, to the
 * paging library's initial-load callback.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GenreMediaFirstPageCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback;


    public GenreMediaFirstPageCallback(PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        // Results are read only when response.raw().isSuccessful() holds. Otherwise, as on a failure, an empty page with no next key is passed.
        if (response.raw().isSuccessful()){
            // Next key 2 follows the page 1 request; null means no page comes before it.
            callback.onResult(response.body().getResults(), null, 2);
        } else {
            // Null for both keys tells the paging library that nothing can be loaded in either
            // direction, so an unsuccessful status ends the list empty.
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(Call<GenreResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
