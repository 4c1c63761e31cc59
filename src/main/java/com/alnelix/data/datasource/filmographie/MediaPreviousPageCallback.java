package com.alnelix.data.datasource.filmographie;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a filmography page fetched with params.a, together with the key of the page before it.
 */
public final class MediaPreviousPageCallback implements Callback<GenreResponse> {
    public final w.d<Integer> params;
    public final w.a<Integer, Media> callback;


    public MediaPreviousPageCallback(w.d<Integer> params, w.a<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        if (response.a.p){

            // no key before the first page
            Integer key = (params.a > 1) ? androidx.activity.result.d.e(params.a, 1) : null;

            // For params.a of 1 or less the key is null. Results are passed only when response.a.p
            // holds.
            callback.a(response.b.getResults(), key);

        }
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {

    }
}
