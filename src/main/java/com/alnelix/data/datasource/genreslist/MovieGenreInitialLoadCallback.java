package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the genre page requested through c. The list goes to AppHelpers.deliverPage along with params.key and 1.
 */
public final class MovieGenreInitialLoadCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public MovieGenreInitialLoadCallback(PageKeyedDataSource.LoadCallback<Integer, Media> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // response.body() is read only once response.raw().isSuccessful() holds. A failed call leaves the callback
        // uncalled.
        if (response.raw().isSuccessful()){
            List<Media> list = response.body().getResults();
            androidx.compose.runtime.AppHelpers.deliverPage(params.key, 1, callback, list);

        }
    }
}
