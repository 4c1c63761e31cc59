/*
 * Dialog click listener for the quality list built by SerieHostsCallback. The tapped row selects a
 * VideoSource, and its url goes to the adapter's showDownloadOptions together with the
 * EpisodeSource at links[index].
 */
package com.alnelix.ui.seriedetails;

import android.content.DialogInterface;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.List;

    public final class QualityClickListener implements DialogInterface.OnClickListener {

        public final SerieHostsCallback parent;
        public final Episode episode;
        public final ArrayList hosts;
        public final List links;
        public final int index;

        public QualityClickListener(SerieHostsCallback parent, Episode episode, ArrayList hosts, List links, int index) {
            this.parent = parent;
            this.episode = episode;
            this.hosts = hosts;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the row position: tapping the second row picks hosts.get(1), because the
            // labels were built in hosts order.
            parent.parent.showDownloadOptions(episode, ((VideoSource) hosts.get(which)).url, (EpisodeSource) links.get(index));
        }
    }
