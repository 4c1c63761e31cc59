/*
 * Dialog click listener that plays the picked host: the clicked index selects a VideoSource from
 * hosts, and its URL goes with the stored episode, position and the episode's video at
 * episodeIndex to the episode view holder's startPlayback.
 */
package com.alnelix.ui.player.adapters;

import android.content.DialogInterface;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final Episode episode;
    public final int episodeIndex;
    public final ArrayList hosts;
    public final int position;
    public final QualitySelectionCallback callback;


    public QualityChoiceListener(QualitySelectionCallback qualitySelectionCallback, Episode episode, ArrayList arrayList, int i, int i2) {
        this.callback = qualitySelectionCallback;
        this.episode = episode;
        this.hosts = arrayList;
        this.position = i;
        this.episodeIndex = i2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeAdapter.EpisodeViewHolder episodeCallback = this.callback.holder;

        // The dialog items must be in the same order as hosts, so index i picks the matching
        // source.
        episodeCallback.startPlayback(this.episode, ((VideoSource) this.hosts.get(i)).url, this.position, this.episode.getVideos().get(this.episodeIndex));
    }
}
