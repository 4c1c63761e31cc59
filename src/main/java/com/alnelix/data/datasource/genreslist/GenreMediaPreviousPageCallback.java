package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a genre page fetched with params.key, together with the key of the page before it.
 */
public final class GenreMediaPreviousPageCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;


    public GenreMediaPreviousPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {

        if (response.raw().isSuccessful()){

            // no key before the first page
            Integer key = (params.key > 1) ? androidx.activity.result.PagingTextHelpers.keyBefore(params.key, 1) : null;

            // When params.key is 1 or less the key is null instead of a page number.
            callback.onResult(response.body().getResults(), key);

        }
    }

    @Override
    public final void onFailure(Call<GenreResponse> call, Throwable t) {

    }
}
