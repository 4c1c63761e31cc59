/*
 * Completes a loadBefore request of GenresListAltDataSource. It hands the page's items to the
 * paging callback together with a key computed from the requested page number. Only a response
 * that passes isSuccessful reaches the paging callback; the failure path and any other response
 * leave it uncalled.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes a request made by GenresListAltDataSource.d for page params.key.
 */
public final class GenresListAltAfterCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadParams params;

    public final PageKeyedDataSource.LoadCallback callback;

    public GenresListAltAfterCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        Integer key;

        if (response.raw().isSuccessful()) {


            // Page 1 or lower yields a null key. params.key must be non-null, because the comparison
            // unboxes it.
            if ((Integer) params.key > 1) {
                // With params.key = 4 the key comes from keyBefore(4, 1); with params.key = 1 or 0
                // the else branch gives null, ending paging in that direction.
                key = androidx.activity.result.PagingTextHelpers.keyBefore((Integer) params.key, 1);
            } else {
                key = null;
            }

            callback.onResult(response.body().getData(), key);
        }
    }
}
