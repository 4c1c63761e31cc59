/*
 * Plays an episode of a latest-episodes row once a StartApp ad has been shown. Clicks, hides and
 * failed displays do nothing, so playback starts only from adDisplayed.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class AdDisplayCallback implements AdDisplayListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        holder.playEpisode(episode, position);
        // The adapter shares one StartApp ad, so it is reloaded right after playback starts and
        // the next tapped row finds a fresh ad.
        holder.adapter.startAppAd.loadAd();
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
    }

    public AdDisplayCallback(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        super();
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }
}
