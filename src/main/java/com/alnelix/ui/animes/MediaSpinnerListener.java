/*
 * Ties a season spinner to the anime view model. A selection writes the season id into
 * stringLiveData, which a switchMap turns into paged episodes through PagedListFunction. onChanged
 * then submits each list to the activity's current episodeAdapter.
 */
package com.alnelix.ui.animes;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.activities.PagedListFunction;

/**
 * Picks a season: a new EpisodeAdapter for it, whose pages of episodes this listener hands on as
 * they arrive.
 */
public final class MediaSpinnerListener implements AdapterView.OnItemSelectedListener, Observer {

    public final AnimeDetailsActivity activity;

    public final Media media;

    /**
     * Holds the switchMap result from the last selection, kept so its observer can be removed
     * before a new one is attached.
     */
    private androidx.lifecycle.LiveData<Object> episodesLiveData;

    public MediaSpinnerListener(AnimeDetailsActivity mediaDetailsActivity, Media media) {
        this.activity = mediaDetailsActivity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SerieSeason serieSeason = (SerieSeason) adapterView.getItemAtPosition(i);
        String valueOf = String.valueOf(serieSeason.getNumber());
        String title = serieSeason.getTitle();
        String slug = serieSeason.getSlug();
        // The season's episodes are paged by the season's id.
        this.activity.animeViewModel.stringLiveData.setValue(String.valueOf(serieSeason.getId()));
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.episodeAdapter = new EpisodeAdapter(this.media.getId(), valueOf, slug, title, this.activity.sharedPreferences, this.activity.appConfigManager, this.activity.settingsManager, this.activity.mediaRepository, this.media.getName(), this.media.getPremium(), this.activity.tokenManager, this.activity, this.media.getPosterUrl(), this.media, this.activity.mediaGenre, this.media.getSubtitle());
        // Without this removal each selection would add another observer, and every one of them
        // would submit lists to the adapter.
        if (this.episodesLiveData != null) {
            this.episodesLiveData.removeObserver(this);
        }
        // Calls PagedListFunction with the view model and 1 each time stringLiveData changes. The
        // season id was written before this observe, so the first list delivered is for the newly
        // picked season.
        this.episodesLiveData = androidx.lifecycle.Transformations.switchMap(this.activity.animeViewModel.stringLiveData, seasonKey -> (androidx.lifecycle.LiveData<Object>) new PagedListFunction(this.activity.animeViewModel, 1).apply(seasonKey));
        this.episodesLiveData.observe(this.activity, this);
        this.activity.binding.similarRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.activity));
        this.activity.binding.similarRecycler.setAdapter(this.activity.episodeAdapter);
        // Marks that a season has been chosen before loadEpisodes runs.
        this.activity.seasonSelected = true;
        this.activity.loadEpisodes();
    }

    @Override
    public void onChanged(Object pagedEpisodes) {
        this.activity.episodeAdapter.submitList((androidx.paging.PagedList) pagedEpisodes);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
