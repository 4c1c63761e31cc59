/*
 * Runs the in-app player option of the bottom sheet: on tap it takes the quality already chosen in
 * the quality dialog, plays its URL through playStream with the captured media, position and
 * history, and then hides the sheet.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Ixvaria option of the player chooser: plays the quality already picked in the quality list.
 */
public final class IxvariaPlayerClickListener implements View.OnClickListener {
    public final StreamResolveCallback parent;
    public final Media media;
    public final int position;
    public final History historyRepo;
    public final ArrayList qualities;
    /**
     * Index into qualities chosen in the quality dialog (its `which`), distinct from position,
     * which goes to playStream as is.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        StreamResolveCallback streamResolveCallback = this.parent;
        Media videoLinks = this.media;
        int index = this.position;
        History historyRepo = this.historyRepo;
        ArrayList qualities = this.qualities;
        int index1 = this.index;
        Dialog dialog = this.dialog;
        WatchHistoryAdapter.WatchHistoryViewHolder.playStream(streamResolveCallback.owner.viewHolder, videoLinks, index, historyRepo, ((VideoSource) qualities.get(index1)).url);
        // Hiding comes after playStream, so the sheet stays up until the play call returns; hide()
        // keeps the dialog instance rather than dismissing it.
        dialog.hide();
    }

    public IxvariaPlayerClickListener(StreamResolveCallback streamResolveCallback, Media videoLinks, int index, History historyRepo, ArrayList qualities, int index1, Dialog dialog) {
        this.parent = streamResolveCallback;
        this.media = videoLinks;
        this.position = index;
        this.historyRepo = historyRepo;
        this.qualities = qualities;
        this.index = index1;
        this.dialog = dialog;
    }
}
