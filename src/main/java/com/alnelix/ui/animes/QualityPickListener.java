/*
 * Dialog item listener that turns a chosen quality into a download-options request. The clicked
 * index which selects a URL from sources, the list whose labels were shown. The position, fixed at
 * construction, selects the episode source. Both must be in range, or get throws
 * IndexOutOfBoundsException. Kind 0 routes through a SourceSelectionCallback's adapter, and any
 * other kind goes through an EpisodeHostsCallback's parent with the same three arguments.
 */
package com.alnelix.ui.animes;

import android.content.DialogInterface;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.ui.seriedetails.EpisodeHostsCallback;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    // Selects which call site created this listener.
    public final int kind;
    public final Object owner;
    public final Episode episode;
    public final ArrayList sources;
    public final List episodeSources;
    public final int position;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ((SourceSelectionCallback) this.owner).adapter.showDownloadOptionsDialog(this.episode,
                        ((VideoSource) this.sources.get(which)).url,
                        (EpisodeSource) this.episodeSources.get(this.position));
                return;
            default:
                ((EpisodeHostsCallback) this.owner).parent.showDownloadOptions(this.episode,
                        ((VideoSource) this.sources.get(which)).url,
                        (EpisodeSource) this.episodeSources.get(this.position));
                return;
        }
    }

    /**
     * The owner must match the kind: a SourceSelectionCallback for 0 and an EpisodeHostsCallback
     * for anything else.
     */
    public QualityPickListener(Object owner, Episode episode, ArrayList sources, List episodeSources, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.episodeSources = episodeSources;
        this.position = position;
    }
}
