package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The VLC option of the watch history's quality dialog for a media: plays the chosen quality of
 * the media in VLC (an external player), then hides the dialog.
 */
public final class HistorySourceClickListener implements View.OnClickListener {
    public final StreamResolveCallback owner;
    public final ArrayList sources;
    public final int which;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public HistorySourceClickListener(StreamResolveCallback owner, ArrayList sources, int which, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        WatchHistoryAdapter adapter = owner.owner.viewHolder.adapter;
        AppUtils.startExternalStream(adapter.context, ((VideoSource) sources.get(which)).url, media, adapter.sessionManager);
        dialog.hide();
    }
}
