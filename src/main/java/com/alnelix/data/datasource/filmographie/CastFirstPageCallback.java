/*
 * Hands the cast list of the first page to the paging library's initial-load callback once the
 * request made by CastPageKeyedSource.loadInitial returns with a successful status.
 */
package com.alnelix.data.datasource.filmographie;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CastFirstPageCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback;

    public CastFirstPageCallback(PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {

        // response.body() is read only once response.raw().isSuccessful() holds. Otherwise nothing reaches the callback.
        if (response.raw().isSuccessful()){
            // Passes null as the previous key and 2 as the next key, because the request was for
            // page 1.
            callback.onResult(response.body().getCasts(), null, 2);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {

    }
}
