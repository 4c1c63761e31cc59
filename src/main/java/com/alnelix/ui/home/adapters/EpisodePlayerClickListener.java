package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Built-in player option on the episode screen's player sheet: plays the chosen resolved link of
 * the episode in the app's player, then hides the sheet.
 */
public final class EpisodePlayerClickListener implements View.OnClickListener {
    public final StreamSourcesCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public EpisodePlayerClickListener(StreamSourcesCallback callback, LatestEpisodes episode, ArrayList sources, int index, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        callback.activity.playLink(episode, ((VideoSource) sources.get(index)).url);
        dialog.hide();
    }
}
