package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a genre page fetched with params.a, together with the key of the page before it.
 */
public final class GenreMediaPreviousPageCallback implements Callback<GenreResponse> {
    public final w.d<Integer> params;
    public final w.a<Integer, Media> callback;


    public GenreMediaPreviousPageCallback(w.d<Integer> params, w.a<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {

        if (response.a.p){

            // no key before the first page
            Integer key = (params.a > 1) ? androidx.activity.result.d.e(params.a, 1) : null;

            // When params.a is 1 or less the key is null instead of a page number.
            callback.a(response.b.getResults(), key);

        }
    }

    @Override
    public final void onFailure(Call<GenreResponse> call, Throwable t) {

    }
}
