package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the genre page requested through c. params.a and 1 go to h.i with the list.
 */
public final class GenreMediaInitialLoadCallback implements Callback<GenreResponse> {
    public final w.a<Integer, Media> callback;
    public final w.d<Integer> params;

    public GenreMediaInitialLoadCallback(w.a<Integer, Media> callback, w.d<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<GenreResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
        // response.b is touched only after response.a.p holds. A failed call never reaches the
        // callback.
        if (response.a.p){
            List<Media> list = response.b.getResults();
            androidx.compose.runtime.h.i(params.a, 1, callback, list);

        }
    }
}
