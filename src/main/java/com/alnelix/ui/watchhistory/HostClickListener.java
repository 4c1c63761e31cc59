/*
 * Click handler for the built-in player option in the per-quality stream dialog. It plays the host
 * at position i of the resolved list through the holder's static playStream, with the stored
 * content and history, and then hides the dialog.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostClickListener implements View.OnClickListener {
    public final HostResultCallback outer;

    public final HomeContent source;

    public final History history;

    public final ArrayList hosts;

    public final int i;

    public final Dialog dialog1;

    public HostClickListener(HostResultCallback outer, HomeContent source, History history, ArrayList hosts, int i, Dialog dialog1) {
        this.outer = outer;
        this.source = source;
        this.history = history;
        this.hosts = hosts;
        this.i = i;
        this.dialog1 = dialog1;
    }

    @Override
    public void onClick(View view) {

        // The list is untyped, so the element is cast to VideoSource. An index past the end or an
        // element of another type throws here, before the dialog is hidden.
        WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.outer.dialogHolder.viewHolder,this.source,this.history,0,((VideoSource)hosts.get(i)).url);
        dialog1.hide();

    }
}
