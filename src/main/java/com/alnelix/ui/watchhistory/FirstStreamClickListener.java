/*
 * Handles a tap on the in-app player option of the chooser dialog built by StreamResultCallback.
 * It plays the first source through playStream at the stored position, then dismisses the dialog.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class FirstStreamClickListener implements View.OnClickListener {
    public final ArrayList sources;
    public final Dialog dialog;
    public final HomeContent item;
    public final History history;
    /**
     * Passed to playStream unchanged, with no arithmetic on it.
     */
    public final int position;
    /**
     * Only its owner's view holder is used, as the target of playStream.
     */
    public final StreamResultCallback callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamResultCallback streamResultCallback = this.callback;
        HomeContent homeContent = this.item;
        History history = this.history;
        int i = this.position;
        ArrayList arrayList = this.sources;
        Dialog dialog = this.dialog;
        // Only the first source is ever played, so the list must not be empty.
        WatchHistoryAdapter.WatchHistoryViewHolder.playStream(streamResultCallback.owner.viewHolder, homeContent, history, i, ((VideoSource) arrayList.get(0)).url);
        // Dismissed only after playback has been started.
        dialog.dismiss();
    }

    public FirstStreamClickListener(StreamResultCallback streamResultCallback, HomeContent homeContent, History history, int i, ArrayList arrayList, Dialog dialog) {
        this.callback = streamResultCallback;
        this.item = homeContent;
        this.history = history;
        this.position = i;
        this.sources = arrayList;
        this.dialog = dialog;
    }
}
