/*
 * Plays the source at a chosen index through playStream for a StreamResultCallback owner, then
 * hides the chooser dialog. The chosen index and the playback position are held separately, so the
 * chosen quality does not change where playback starts.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class IndexedStreamClickListener implements View.OnClickListener {
    public final ArrayList sources;
    public final Dialog dialog;
    public final HomeContent item;
    public final History history;
    /**
     * Playback position handed to playStream, independent of index.
     */
    public final int position;
    public final StreamResultCallback callback;
    /**
     * Index into sources. Example: index 1 with position 300 plays sources.get(1).url at position
     * 300.
     */
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamResultCallback streamResultCallback = this.callback;
        HomeContent homeContent = this.item;
        History history = this.history;
        int i = this.position;
        ArrayList arrayList = this.sources;
        int index = this.index;
        Dialog dialog = this.dialog;
        WatchHistoryAdapter.WatchHistoryViewHolder.playStream(streamResultCallback.owner.viewHolder, homeContent, history, i, ((VideoSource) arrayList.get(index)).url);
        // hide() only makes the dialog invisible. It stays in memory and can be shown again,
        // unlike dismiss() used by the first-source listeners.
        dialog.hide();
    }

    public IndexedStreamClickListener(StreamResultCallback streamResultCallback, HomeContent homeContent, History history, int i, ArrayList arrayList, int index, Dialog dialog) {
        this.callback = streamResultCallback;
        this.item = homeContent;
        this.history = history;
        this.position = i;
        this.sources = arrayList;
        this.index = index;
        this.dialog = dialog;
    }
}
