/*
 * Resumes an episode action once an ad is closed. The rewarded flag set at construction decides
 * whether the stored episode is played at its position or downloaded through the owner's adapter.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedCallback implements OnAdClosed {
    public final Episode episode;
    public final int position;
    public final EpisodeAdapter.AdActionHelper owner;
    public final boolean rewarded;

    @Override
    public final void onAdClosed() {
        // True plays the episode; false downloads it, and position is unused on that branch.
        if (this.rewarded) {
            this.owner.playEpisode(this.episode, this.position);
        } else {
            EpisodeAdapter.startDownload(this.owner.adapter, this.episode);
        }
    }

    public AdClosedCallback(EpisodeAdapter.AdActionHelper owner, boolean rewarded, Episode episode, int position) {
        super();
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.position = position;
    }
}
