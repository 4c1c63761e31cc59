package com.alnelix.data.datasource.series;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Completes the first load of the airing series source with the media list from the response body.
 */
public final class AiringSeriesPageSourceInitialCallback implements Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public AiringSeriesPageSourceInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // Only a 2xx status delivers the list; any other status, like a failed call, delivers an
        // empty page with no next key.
        if(response.raw().isSuccessful()) {
            // the next page to load is page 2
            callback.onResult(response.body().getMedia(),null,2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

}
