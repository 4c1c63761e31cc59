package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.model.episode.EpisodePage;
import com.alnelix.data.model.episode.LatestEpisodes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers page 1 of the latest episodes. The literal 2 passed with the results is the key of the
 * next page.
 */
public final class LatestEpisodesFirstPageCallback implements Callback<EpisodePage> {
    public final w.b<Integer, LatestEpisodes> callback;


    public LatestEpisodesFirstPageCallback(w.b<Integer, LatestEpisodes> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {

        // response.b is read only when response.a.p holds. onFailure leaves the callback uncalled.
        if (response.a.p){
            callback.b(response.b.getResults(), 2);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable t) {

    }
}
