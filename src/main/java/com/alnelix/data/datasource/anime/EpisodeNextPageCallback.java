/*
 * Forwards the outcome of a later-page episode request to the paging library. The paging callback
 * and its load parameters are captured at construction, so when the request finishes, the body's
 * episode list arrives together with the key of the page that was asked for.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.model.episode.Episode;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Handles the response for page params.key. The results go on only when response.raw().isSuccessful() holds. A
 * failure or an error status delivers an empty page with no next key.
 */
public final class EpisodeNextPageCallback implements retrofit2.Callback<Episode>{

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Kept so that onResponse can read back the requested key. The field uses the raw type, so the
     * key has to be cast to Integer.
     */
    public final PageKeyedDataSource.LoadParams params;

    public EpisodeNextPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.raw().isSuccessful()) {
            final PageKeyedDataSource.LoadCallback pageCallback = this.callback;
            Episode res = response.body();
            final List<Episode> results= res.getEpisodes();
            // deliverPage receives the requested key, a step of 1, the callback and the list. This
            // class never works out the next key itself.
            androidx.compose.runtime.AppHelpers.deliverPage((Integer)this.params.key, 1, pageCallback, results);
        } else {
            // A null next key tells the paging library that no pages remain in this direction.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

}
