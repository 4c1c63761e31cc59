package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the episode page requested through c. params.a and 1 are passed to h.i along with the
 * list.
 */
public final class LatestEpisodesInitialLoadCallback implements Callback<EpisodePage> {
    public final w.a<Integer, LatestEpisodes> callback;
    public final w.d<Integer> params;

    public LatestEpisodesInitialLoadCallback(w.a<Integer, LatestEpisodes> callback, w.d<Integer> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {
        // response.b is read only after response.a.p holds. On failure, or when it does not hold,
        // the callback is never called.
        if (response.a.p){
            List<LatestEpisodes> list = response.b.getResults();
            androidx.compose.runtime.h.i(params.a, 1, callback, list);

        }
    }
}
