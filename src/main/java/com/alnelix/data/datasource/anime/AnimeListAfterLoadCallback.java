/*
 * Retrofit callback that finishes AnimeListPagingSource.loadAfter and answers every outcome, so
 * Paging gets exactly one result per request.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Handles loadAfter responses. Failures and unsuccessful responses deliver an empty page with no next key.
 */
public final class AnimeListAfterLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Holds the whole LoadParams, but only its key is read.
     */
    public final PageKeyedDataSource.LoadParams pageKey;

    public AnimeListAfterLoadCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams pageKey) {
        this.callback = callback;
        this.pageKey = pageKey;
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            // The body is not checked, so a success without a body throws NullPointerException
            // here.
            List<Media> list = response.body().getMediaList();
            // The key, cast to Integer, is forwarded with a step of 1, the callback and the list
            // to AppHelpers.deliverPage.
            androidx.compose.runtime.AppHelpers.deliverPage((Integer) pageKey.key, 1, callback, list);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
