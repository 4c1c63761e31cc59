/*
 * Retrofit callback for AnimePagingSource.loadBefore that delivers a page along with the key
 * before it.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.genres.GenreResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class AnimeRangeLoadCallback implements retrofit2.Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadParams pageKey;
    public final PageKeyedDataSource.LoadCallback callback;

    public AnimeRangeLoadCallback(PageKeyedDataSource.LoadParams pageKey, PageKeyedDataSource.LoadCallback callback) {
        this.pageKey = pageKey;
        this.callback = callback;
    }

    /**
     * Neither a network failure nor a non-2xx status reaches the Paging callback.
     */
    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            // Keys above 1 get keyBefore(key, 1) as the adjacent key, while key 1 gets null, which
            // tells Paging there is no earlier page. A null key fails the Integer unboxing.
            Integer nextPage = (Integer) pageKey.key > 1 ? androidx.activity.result.PagingTextHelpers.keyBefore((Integer) pageKey.key, 1) : null;
            // requireNonNull throws NullPointerException for a success without a body.
            callback.onResult(Objects.requireNonNull(response.body()).getMediaList(), nextPage);
        }
    }
}
