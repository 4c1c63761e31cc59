package com.alnelix.data.datasource.filmographie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a cast page fetched with params.key, together with the key of the page before it.
 */
public final class CastPreviousPageCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, Cast> callback;


    public CastPreviousPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {

        if (response.raw().isSuccessful()){

            // no key before the first page
            Integer key = (params.key > 1) ? androidx.activity.result.PagingTextHelpers.keyBefore(params.key, 1) : null;

            // When params.key is 1 or less the key is null, and no page number is passed.
            callback.onResult(response.body().getCasts(), key);

        }
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {}
}
