package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the genre page requested through c. The list goes to h.i along with params.a and 1.
 */
public final class MovieGenreInitialLoadCallback implements Callback<GenreResponse> {
    public final w.a<Integer, Media> callback;
    public final w.d<Integer> params;

    public MovieGenreInitialLoadCallback(w.a<Integer, Media> callback, w.d<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // response.b is read only once response.a.p holds. A failed call leaves the callback
        // uncalled.
        if (response.a.p){
            List<Media> list = response.b.getResults();
            androidx.compose.runtime.h.i(params.a, 1, callback, list);

        }
    }
}
