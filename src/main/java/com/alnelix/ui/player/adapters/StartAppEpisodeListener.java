/*
 * Starts an episode through PlayerAdapterHolder.EpisodeCallback once a StartApp ad reports it is
 * displayed, at display time rather than when the ad is hidden. The other events do nothing, so an
 * ad that fails to display never starts the episode.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppEpisodeListener implements AdDisplayListener {
    public final PlayerAdapterHolder.EpisodeCallback callback;
    public final Context context;
    public final Episode episode;
    public final int position;

    public StartAppEpisodeListener(PlayerAdapterHolder.EpisodeCallback episodeCallback, Episode episode, int position, Context context) {
        this.callback = episodeCallback;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        callback.playEpisode(episode, position, context);
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adNotDisplayed(Ad ad) {
    }
}
