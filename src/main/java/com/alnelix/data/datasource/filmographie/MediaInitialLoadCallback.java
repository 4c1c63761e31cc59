package com.alnelix.data.datasource.filmographie;

import androidx.compose.runtime.h;
import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the filmography page requested through c. params.a and 1 go to h.i along with the list.
 */
public final class MediaInitialLoadCallback implements Callback<GenreResponse> {
    public final w.a<Integer, Media> callback;
    public final w.d<Integer> params;

    public MediaInitialLoadCallback(w.a<Integer, Media> callback, w.d<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
        // response.b is read only when response.a.p holds. Otherwise the callback is never called.
        if (response.a.p){
            List<Media> list = response.b.getResults();
            h.i(params.a, 1, callback, list);

        }
    }
}
