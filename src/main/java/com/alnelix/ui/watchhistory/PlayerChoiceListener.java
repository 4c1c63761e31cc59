/*
 * Handles a tap on the in-app player option of the chooser dialog opened by StreamSelectListener
 * after a quality was picked. It plays the source at the stored index at the stored position
 * through playStream on the QualityResultCallback owner's view holder, then hides the dialog.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class PlayerChoiceListener implements View.OnClickListener {
    public final ArrayList sources;
    public final Dialog dialog;
    public final HomeContent item;
    public final History history;
    public final int position;
    /**
     * Gives access to the view holder that playStream acts on.
     */
    public final QualityResultCallback callback;
    /**
     * The row picked in the quality list, carried through so the chooser plays the same source
     * that was picked.
     */
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityResultCallback qualityResultCallback = this.callback;
        HomeContent homeContent = this.item;
        History history = this.history;
        int i = this.position;
        ArrayList arrayList = this.sources;
        int index = this.index;
        Dialog dialog = this.dialog;
        // Example: with three sources and index 2, this plays sources.get(2).url at the stored
        // position.
        WatchHistoryAdapter.WatchHistoryViewHolder.playStream(qualityResultCallback.owner.viewHolder, homeContent, history, i, ((VideoSource) arrayList.get(index)).url);
        // hide() leaves the dialog in memory rather than dismissing it.
        dialog.hide();
    }

    public PlayerChoiceListener(QualityResultCallback qualityResultCallback, HomeContent homeContent, History history, int i, ArrayList arrayList, int index, Dialog dialog) {
        this.callback = qualityResultCallback;
        this.item = homeContent;
        this.history = history;
        this.position = i;
        this.sources = arrayList;
        this.index = index;
        this.dialog = dialog;
    }
}
