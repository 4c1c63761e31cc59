/*
 * Handles a tap on the in-app player option of a player-choice dialog in one of two modes fixed by
 * the constructor used. Each mode reads the stored sources and plays one URL through
 * WatchHistoryViewHolder.playStream on the callback owner's view holder, then dismisses the
 * dialog. Mode 0 plays the first source at the stored position. Mode 1 plays the source at the
 * stored index, starting at position 0.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors. onClick casts callback on this basis, so a kind that does not
     * match the callback's real type would throw ClassCastException.
     */
    public final int kind;
    public final HostPickerItem callback;
    public final HomeContent item;
    public final History history;
    /**
     * Its meaning depends on kind: in mode 0 it is passed to playStream as the position, in mode 1
     * it is the index into sources.
     */
    public final int position;
    /**
     * Raw list whose elements are cast to VideoSource when read.
     */
    public final ArrayList sources;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: created by QualityResultCallback, otherwise by FallbackResultCallback
        switch (this.kind) {
            case 0:
                QualityResultCallback qualityResultCallback = (QualityResultCallback) this.callback;
                HomeContent homeContent = this.item;
                History history = this.history;
                int i = this.position;
                ArrayList arrayList = this.sources;
                Dialog dialog = this.dialog;
                // Always the first source, so an empty list throws IndexOutOfBoundsException here
                // before the dialog is dismissed.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(qualityResultCallback.owner.viewHolder, homeContent, history, i, ((VideoSource) arrayList.get(0)).url);
                dialog.dismiss();
                return;
            default:
                FallbackResultCallback fallbackResultCallback = (FallbackResultCallback) this.callback;
                HomeContent homeContent2 = this.item;
                History history2 = this.history;
                ArrayList arrayList2 = this.sources;
                int index = this.position;
                Dialog dialog2 = this.dialog;
                // Example: with index 2 this plays sources.get(2).url and passes 0 as the
                // position.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(fallbackResultCallback.owner.viewHolder, homeContent2, history2, 0, ((VideoSource) arrayList2.get(index)).url);
                dialog2.dismiss();
                return;
        }
    }

    public DialogActionListener(QualityResultCallback qualityResultCallback, HomeContent homeContent, History history, int i, ArrayList arrayList, Dialog dialog) {
        this.kind = 0;
        this.callback = qualityResultCallback;
        this.item = homeContent;
        this.history = history;
        this.position = i;
        this.sources = arrayList;
        this.dialog = dialog;
    }

    /**
     * The argument order differs from the other constructor (list before the int), which is what
     * tells the two overloads apart.
     */
    public DialogActionListener(FallbackResultCallback fallbackResultCallback, HomeContent homeContent, History history, ArrayList arrayList, int i, Dialog dialog) {
        this.kind = 1;
        this.callback = fallbackResultCallback;
        this.item = homeContent;
        this.history = history;
        this.sources = arrayList;
        this.position = i;
        this.dialog = dialog;
    }
}
