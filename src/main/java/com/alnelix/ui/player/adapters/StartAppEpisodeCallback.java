/*
 * Starts an episode after a display ad is hidden: adHidden calls the episode view holder's
 * playEpisode with the episode, index and context captured at construction. The other display
 * events are ignored, so an ad that is never displayed starts no playback through this listener.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppEpisodeCallback
implements AdDisplayListener {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int index;
    public final Context context;

    public StartAppEpisodeCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int index, Context context) {
        this.listener = episodeViewHolder;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
        this.listener.playEpisode(this.episode, this.index, this.context);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
