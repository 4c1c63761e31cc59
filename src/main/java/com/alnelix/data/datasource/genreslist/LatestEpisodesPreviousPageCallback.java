package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers an episode page fetched with params.a, paired with the key of the page before it.
 */
public final class LatestEpisodesPreviousPageCallback implements Callback<EpisodePage> {
    public final w.d<Integer> params;
    public final w.a<Integer, LatestEpisodes> callback;


    public LatestEpisodesPreviousPageCallback(w.d<Integer> params, w.a<Integer, LatestEpisodes> callback) {
        this.params = params;
        this.callback = callback;

    }

    @Override
    public final void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {

        if (response.a.p){

            // no key before the first page
            Integer key = (params.a > 1) ? androidx.activity.result.d.e(params.a, 1) : null;

            // With params.a at 1 or below the key is null. No results reach the callback unless
            // response.a.p holds.
            callback.a(response.b.getResults(), key);

        }
    }

    @Override
    public final void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable t) {

    }
}
