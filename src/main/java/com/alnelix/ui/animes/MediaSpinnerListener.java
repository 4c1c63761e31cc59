package com.alnelix.ui.animes;

import android.view.View;
import android.widget.AdapterView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.activities.PagedListFunction;

public final class MediaSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;

    public final Media media;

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
        this.activity.animeViewModel.seasonNumber.setValue(valueOf);
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.episodeAdapter = new EpisodeAdapter(this.media.getId(), slug, valueOf, title, this.activity.sharedPreferences, this.activity.authManager, this.activity.settingsManager, this.activity.mediaRepository, this.media.getTitle(), this.media.getSeasonNumber(), this.activity.tokenManager, this.activity, this.media.getPosterUrl(), this.media, this.activity.mediaType, this.media.getSubtitle());
        androidx.lifecycle.s0.b(this.activity.animeViewModel.seasonNumber, new PagedListFunction(this.activity.animeViewModel, 1)).observe(this.activity, new LiveDataObserverDispatcher(this, 0));
        this.activity.binding.episodeRecycler.setAdapter(this.activity.episodeAdapter);
        this.activity.seasonSelected = true;
        this.activity.loadEpisodes();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
