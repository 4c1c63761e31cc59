/*
 * Rebuilds the episode list whenever a season is picked in the dropdown. Each selection marks
 * episodes as loaded and asks the activity to check whether all data is ready. It then creates a
 * fresh EpisodeAdapter for that season from the serie's media and the activity's managers,
 * repositories and cast session.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.serie.SerieSeason;

public final class SerieSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final SerieDetailsActivity activity;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.episodesLoaded = true;
        this.activity.checkAllDataLoaded();
        // If the app is not verified, the task is finished, but the rest of this method still
        // runs.
        if (!this.activity.appVerified) {
            this.activity.finishAffinity();
        }
        // The dropdown's adapter must hold SerieSeason items, or this cast fails.
        SerieSeason serie = (SerieSeason) parent.getItemAtPosition(position);
        // The adapter takes the season number as a string.
        String serieId = String.valueOf(serie.getSeasonNumber());
        String posterPath = serie.getPosterPath();
        String backdropPath = serie.getBackdropPath();
        this.activity.binding.similarRecycler.setLayoutManager(new LinearLayoutManager(this.activity));
        this.activity.binding.similarRecycler.setHasFixedSize(true);
        // A new adapter is built on every selection, so each season gets its own adapter and the
        // previous one is dropped when the recycler receives this one.
        this.activity.episodeAdapter = new EpisodeAdapter(this.media.getId(), backdropPath, serieId, posterPath, this.activity.settingsManager, this.activity.sharedPreferences, this.activity.authManager, this.activity.tokenManager, this.media.getName(), this.media.getBackdropPath(), this.activity.mediaRepository, this.activity, this.media.getPosterPath(), this.activity.downloadRepository, this.activity.castSession, this.activity.mediaGenre);
        this.activity.episodeAdapter.userPremium = this.media.getPremium();
        EpisodeAdapter adapter = this.activity.episodeAdapter;
        // Episodes are set after construction and before the adapter is attached.
        adapter.episodes = serie.getEpisodes();
        adapter.notifyDataSetChanged();
        this.activity.binding.similarRecycler.setAdapter(this.activity.episodeAdapter);

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    public SerieSelectionListener(SerieDetailsActivity activity, Media media) {
        super();
        this.activity = activity;
        this.media = media;
    }
}
