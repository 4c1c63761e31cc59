package com.alnelix.data.datasource.filmographie;

import androidx.compose.runtime.AppHelpers;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.credits.Cast;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the cast page requested through c. The list goes to AppHelpers.deliverPage along with params.key and 1.
 */
public final class CastInitialLoadCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadCallback<Integer, Cast> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public CastInitialLoadCallback(PageKeyedDataSource.LoadCallback<Integer, Cast> callback, PageKeyedDataSource.LoadParams<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        // response.body() is read only after response.raw().isSuccessful() holds. Otherwise, as on a failed call, the
        // callback gets an empty page with no next key.
        if (response.raw().isSuccessful()){
            List<Cast> list = response.body().getCasts();
            AppHelpers.deliverPage(params.key, 1, callback, list);

        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
