/*
 * Video-ad listener that continues the action waiting on the ad once the video finishes, using the
 * view holder, episode, position and autoplay flag captured at construction.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class VideoCompletionListener implements VideoListener {
    public final Episode episode;
    public final boolean autoplay;
    public final int position;
    public final EpisodeAdapter.EpisodeViewHolder owner;

    @Override
    public final void onVideoCompleted() {
        EpisodeAdapter.EpisodeViewHolder owner = this.owner;
        boolean autoplay = this.autoplay;
        Episode episode = this.episode;
        int position = this.position;
        // true opens the stream for this episode at its list position through the view holder;
        // false resolves a download stream through the holder's adapter instead.
        if(autoplay){
            owner.openStream(episode, position);
        }
        else {
            EpisodeAdapter.resolveDownloadStream(owner.adapter, episode);
        }
    }

    public VideoCompletionListener(EpisodeAdapter.EpisodeViewHolder owner, boolean autoplay, Episode episode, int position) {
        this.owner = owner;
        this.autoplay = autoplay;
        this.episode = episode;
        this.position = position;
    }
}
