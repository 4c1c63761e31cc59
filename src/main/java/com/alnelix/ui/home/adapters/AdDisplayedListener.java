/*
 * StartApp ad display callback that opens the held episode through its view holder and then starts
 * loading the next ad on that holder's adapter, once an ad is shown.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class AdDisplayedListener implements AdDisplayListener {
    public final EpisodesAdapter2.AdViewHolder host;
    public final LatestEpisodes episode;


    public AdDisplayedListener(EpisodesAdapter2.AdViewHolder host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    /**
     * Hiding, clicking and failing to display are all ignored.
     */
    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // The episode opens when the ad appears, not when it closes.
        host.openEpisode(episode);
        host.adapter.startAppAd.loadAd();
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
