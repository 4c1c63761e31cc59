package com.alnelix.data.datasource.filmographie;

import androidx.compose.runtime.h;
import androidx.paging.w;

import com.alnelix.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the cast page requested through c. The list goes to h.i along with params.a and 1.
 */
public final class CastInitialLoadCallback implements Callback<Cast> {
    public final w.a<Integer, Cast> callback;
    public final w.d<Integer> params;

    public CastInitialLoadCallback(w.a<Integer, Cast> callback, w.d<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        // response.b is read only after response.a.p holds. A failed call never reaches the
        // callback.
        if (response.a.p){
            List<Cast> list = response.b.getCasts();
            h.i(params.a, 1, callback, list);

        }
    }
}
