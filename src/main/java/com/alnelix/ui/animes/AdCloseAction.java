/*
 * Runs after an ad is closed. With directPlay set, the holder opens the episode stream at index;
 * otherwise the outer adapter resolves the episode's download stream.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdCloseAction implements OnAdClosed {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final boolean directPlay;
    public final Episode episode;
    /**
     * Position passed with the episode to openStream; the download path does not use it.
     */
    public final int index;

    public AdCloseAction(EpisodeAdapter.EpisodeViewHolder owner, boolean directPlay, Episode episode, int index) {
        this.owner = owner;
        this.directPlay = directPlay;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        EpisodeAdapter.EpisodeViewHolder holder = owner;
        if (directPlay) {
            holder.openStream(episode, index);
        } else {
            EpisodeAdapter.resolveDownloadStream(holder.outer, episode);
        }
    }
}
