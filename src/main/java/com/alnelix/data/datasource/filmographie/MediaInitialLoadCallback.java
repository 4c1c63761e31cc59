package com.alnelix.data.datasource.filmographie;

import androidx.compose.runtime.AppHelpers;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the filmography page requested through c. params.key and 1 go to AppHelpers.deliverPage along with the list.
 */
public final class MediaInitialLoadCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public MediaInitialLoadCallback(PageKeyedDataSource.LoadCallback<Integer, Media> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // response.body() is read only when response.raw().isSuccessful() holds. Otherwise, as on a failed call, it gets an empty page with no next key.
        if (response.raw().isSuccessful()){
            List<Media> list = response.body().getResults();
            AppHelpers.deliverPage(params.key, 1, callback, list);

        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
