/*
 * Receives a getSeriesByViews response for a later page and hands its Media list to Paging with
 * the next page number.
 */
package com.alnelix.data.datasource.series;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class LatestSeriesPageSourceAfterCallback implements Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public LatestSeriesPageSourceAfterCallback(PageKeyedDataSource.LoadCallback callback,
                                        PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
        if(response.raw().isSuccessful()) {

            // The raw LoadParams type exposes key as Object, hence the cast; a response for page 2
            // passes next key 3.
            callback.onResult(response.body().getMedia(),(Integer) params.key + 1);

        } else {
            // A non-2xx status gives an empty list and a null next key, which stops Paging from
            // appending further pages.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(Call<GenreResponse> call, Throwable t) {
        // A call that fails without any response is handled the same way.
        callback.onResult(Collections.emptyList(), null);
    }

}
