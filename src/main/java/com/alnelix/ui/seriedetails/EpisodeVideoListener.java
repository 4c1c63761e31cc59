/*
 * Runs the deferred episode action after a video ad completes. The rewarded flag picks either
 * playback of the stored episode at its position or a download through the owner's adapter.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class EpisodeVideoListener implements VideoListener {
    public final Episode episode;
    public final int position;
    public final EpisodeAdapter.AdActionHelper owner;
    public final boolean rewarded;

    @Override
    public final void onVideoCompleted() {
        if (this.rewarded) {
            this.owner.playEpisode(this.episode, this.position);
        } else {
            EpisodeAdapter.startDownload(this.owner.adapter, this.episode);
        }
    }

    public EpisodeVideoListener(EpisodeAdapter.AdActionHelper owner, boolean rewarded, Episode episode, int position) {
        super();
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.position = position;
    }
}
