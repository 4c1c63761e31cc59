package com.alnelix.data.datasource.filmographie;

import androidx.paging.w;

import com.alnelix.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a cast page fetched with params.a, together with the key of the page before it.
 */
public final class CastPreviousPageCallback implements Callback<Cast> {
    public final w.d<Integer> params;
    public final w.a<Integer, Cast> callback;


    public CastPreviousPageCallback(w.d<Integer> params, w.a<Integer, Cast> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {

        if (response.a.p){

            // no key before the first page
            Integer key = (params.a > 1) ? androidx.activity.result.d.e(params.a, 1) : null;

            // When params.a is 1 or less the key is null, and no page number is passed.
            callback.a(response.b.getCasts(), key);

        }
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {}
}
