package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the genre page requested through c. params.key and 1 go to AppHelpers.deliverPage with the list.
 */
public final class GenreMediaInitialLoadCallback implements Callback<GenreResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public GenreMediaInitialLoadCallback(PageKeyedDataSource.LoadCallback<Integer, Media> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<GenreResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
        // response.body() is touched only after response.raw().isSuccessful() holds. A failed call never reaches the
        // callback.
        if (response.raw().isSuccessful()){
            List<Media> list = response.body().getResults();
            androidx.compose.runtime.AppHelpers.deliverPage(params.key, 1, callback, list);

        }
    }
}
