package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a genre page fetched with params.a, together with the key for the page before it.
 */
public final class MovieGenrePreviousPageCallback implements Callback<GenreResponse> {
    public final w.d<Integer> params;
    public final w.a<Integer, Media> callback;


    public MovieGenrePreviousPageCallback(w.d<Integer> params, w.a<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        if (response.a.p){

            // no key before the first page
            Integer key = (params.a > 1) ? androidx.activity.result.d.e(params.a, 1) : null;

            // The key is null when params.a is 1 or less. The callback runs only when response.a.p
            // holds, never from onFailure.
            callback.a(response.b.getResults(), key);

        }
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {

    }
}
