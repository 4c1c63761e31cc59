package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a genre page fetched with params.key, together with the key for the page before it.
 */
public final class MovieGenrePreviousPageCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;


    public MovieGenrePreviousPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        if (response.raw().isSuccessful()){

            // no key before the first page
            Integer key = (params.key > 1) ? androidx.activity.result.PagingTextHelpers.keyBefore(params.key, 1) : null;

            // The key is null when params.key is 1 or less. A failed call or check delivers an empty page
            // with no key.
            callback.onResult(response.body().getResults(), key);

        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
