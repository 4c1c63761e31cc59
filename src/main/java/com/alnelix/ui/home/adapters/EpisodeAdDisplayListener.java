/*
 * Ad display listener that plays the stored episode at the stored position once the ad has been
 * shown. Click, not-displayed and hidden events do nothing.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class EpisodeAdDisplayListener implements AdDisplayListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder listener;
    public final String           type;
    public final LatestEpisodes   episode;
    public final int              position;

    public EpisodeAdDisplayListener(LatestEpisodesAdapter.EpisodeViewHolder listener, String type,
                                    LatestEpisodes episode, int position) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void adDisplayed(Ad it) {
        // Both branches make the same call, so the type value does not change the outcome; a null
        // type, however, throws here.
        if (type.equals("serie")) {
            listener.playEpisode(episode, position);
        } else {
            listener.playEpisode(episode, position);
        }
    }

    @Override
    public final void adClicked(Ad it) {}

    /**
     * If the ad fails to show, no playback starts from this listener.
     */
    @Override
    public final void adNotDisplayed(Ad it) {}

    @Override
    public final void adHidden(Ad it) {}
}
