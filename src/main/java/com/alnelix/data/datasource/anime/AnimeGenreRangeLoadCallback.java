/*
 * Retrofit callback for loadBefore that delivers the page together with the key of the page before
 * it.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Response;

public final class AnimeGenreRangeLoadCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadParams pageKey;
    public final PageKeyedDataSource.LoadCallback callback;

    public AnimeGenreRangeLoadCallback(PageKeyedDataSource.LoadParams pageKey, PageKeyedDataSource.LoadCallback callback) {
        this.pageKey = pageKey;
        this.callback = callback;
    }

    /**
     * A network failure leaves the callback uncalled.
     */
    @Override
    public final void onFailure(retrofit2.Call<GenreResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            // A key above 1 gets keyBefore(key, 1) as its adjacent key, while key 1 gets null,
            // which tells Paging that no earlier page exists. A null key fails the Integer
            // unboxing.
            Integer nextPage = (Integer) pageKey.key > 1 ? androidx.activity.result.PagingTextHelpers.keyBefore((Integer) pageKey.key, 1) : null;
            callback.onResult(response.body().getMediaList(), nextPage);
        }
    }
}
