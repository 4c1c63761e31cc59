/*
 * Handles a tap in a dialog that lists video sources for an episode. The tapped index picks a
 * VideoSource from the stored list. That source's URL is then played, together with the episode
 * and position, through the dialog host.
 */
package com.alnelix.ui.player.adapters;

import android.content.DialogInterface;

import com.alnelix.data.model.episode.Episode;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    public final ArrayList sources;
    public final int position;
    public final PlayerAdapterHolder.EpisodeCallback.SourceDialogHost dialogHost;
    public final Episode episode;

    public EpisodeSourceClickListener(PlayerAdapterHolder.EpisodeCallback.SourceDialogHost sourceDialogHost, Episode episode, ArrayList arrayList, int i) {
        this.dialogHost = sourceDialogHost;
        this.episode = episode;
        this.sources = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index i must be valid for sources, and the list must hold VideoSource items, or get or
        // the cast throws. For example, tapping the second item plays sources.get(1).url.
        this.dialogHost.host.playSource(this.episode, ((VideoSource) this.sources.get(i)).url, this.position);
    }
}
