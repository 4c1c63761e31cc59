/*
 * Starts streaming the captured latest-episodes item as soon as the StartApp ad is reported
 * displayed, without waiting for it to close. The other three ad events are ignored, so an ad that
 * is never displayed starts nothing.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class EpisodeAdDisplayListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdDisplayListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public final void adDisplayed(Ad ad) {
        EpisodeDetailsActivity activity = this.activity;
        LatestEpisodes episodes = this.episodes;
        int i = EpisodeDetailsActivity.DEFAULT_INDEX;
        activity.startStreaming(episodes);
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    /**
     * When an ad fails to display, the episode is not started and nothing retries.
     */
    @Override
    public final void adNotDisplayed(Ad ad) {
    }

    @Override
    public final void adClicked(Ad ad) {
    }
}
