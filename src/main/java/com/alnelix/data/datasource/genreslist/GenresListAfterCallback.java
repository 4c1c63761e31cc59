package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

import com.alnelix.data.model.genres.GenreResponse;

/**
 * Completes a request made by GenresListDataSource.d for page params.a.
 */
public final class GenresListAfterCallback implements retrofit2.d<GenreResponse> {

    public final w.d params;

    public final w.a callback;

    public GenresListAfterCallback(w.d params, w.a callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        Integer key;

        // The failure handler above is empty, so neither a failed call nor a failed check calls
        // the callback.
        if (response.a.p) {


            // Page 1 or lower yields a null key. params.a must be non-null, because the comparison
            // unboxes it.
            if ((Integer) params.a > 1) {
                key = androidx.activity.result.d.e((Integer) params.a, 1);
            } else {
                key = null;
            }

            callback.a(response.b.getData(), key);
        }
    }
}
