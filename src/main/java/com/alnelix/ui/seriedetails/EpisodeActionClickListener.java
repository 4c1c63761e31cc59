/*
 * Forwards a view tap to the presenter's showAd with the episode and position captured at
 * construction; the clicked view is ignored, and every tap passes the same pair.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;

import com.alnelix.data.model.episode.Episode;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final EpisodeAdapter.AdActionHelper presenter;
    public final Episode episodes;
    public final int position;

    public EpisodeActionClickListener(EpisodeAdapter.AdActionHelper presenter, Episode episodes, int position) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        presenter.showAd(episodes,position);
    }
}
