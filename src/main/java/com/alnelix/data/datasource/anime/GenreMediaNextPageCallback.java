/*
 * Handles the reply to a request for the next page of media. It forwards the body's Media list and
 * the requested key to the paging callback it was built with.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Handles the response for page params.key. Only a response passing response.raw().isSuccessful() reaches the
 * callback, and a failed call reaches nothing.
 */
public final class GenreMediaNextPageCallback implements retrofit2.Callback<GenreResponse>{

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Holds the key of the page that was requested. Since the field uses the raw type, onResponse
     * casts the key to Integer.
     */
    public final PageKeyedDataSource.LoadParams params;

    public GenreMediaNextPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {
        if (response.raw().isSuccessful()) {
            final PageKeyedDataSource.LoadCallback pageCallback = this.callback;
            GenreResponse res = response.body();
            final List<Media> results= res.getData();
            // deliverPage receives the requested key, a step of 1, the callback and the list. This
            // class does not compute the following key itself.
            androidx.compose.runtime.AppHelpers.deliverPage((Integer)this.params.key, 1, pageCallback, results);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {

    }

}
