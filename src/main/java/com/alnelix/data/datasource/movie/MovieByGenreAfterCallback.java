package com.alnelix.data.datasource.movie;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes a request made by MovieByGenreDataSource.d for page params.key.
 */
public final class MovieByGenreAfterCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MovieByGenreAfterCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        Integer key;

        // A failed call, like a failed check, delivers an empty page with no key.
        if (response.raw().isSuccessful()) {


            // Page 1 or lower yields a null key. params.key must be non-null, because the comparison
            // unboxes it.
            if ((Integer) params.key > 1) {
                key = androidx.activity.result.PagingTextHelpers.keyBefore((Integer) params.key, 1);
            } else {
                key = null;
            }

            callback.onResult(response.body().getData(), key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
