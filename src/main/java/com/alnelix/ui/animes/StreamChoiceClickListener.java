/*
 * Reacts to picking one entry from a list of stream sources, where which is that entry's index in
 * sources. When the stored player mode is 1 it opens a full-screen bottom dialog of player
 * choices, and each choice's listener receives the same sources, index and history entry. Any
 * other mode plays the picked source's URL at once through the owner activity.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final HistoryStreamResolveCallback owner;
    public final ArrayList sources;
    public final History history;
    public final HomeContent info;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryStreamResolveCallback cb = this.owner;
        ArrayList link = this.sources;
        History history = this.history;
        HomeContent homeContent = this.info;
        Media media = this.media;
        // Player mode 1 asks the user which player to use; any other mode skips the chooser.
        if (cb.observer.activity.settingsManager.getSettings().getPlayerMode() == 1) {
            Dialog dialog2 = new Dialog(cb.observer.activity);
            WindowManager.LayoutParams attr = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1,
                    R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, attr);
            // Layout params are adjusted here but only applied to the window after show().
            attr.gravity = 80;
            attr.width = -1;
            attr.height = -1;
            LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = (LinearLayout) dialog2.findViewById(R.id.ixvariaPlayer);
            // Every option receives which, so whichever player is chosen opens the source the user
            // picked.
            webcast.setOnClickListener(new ExternalPlayerClickListener(cb, link, which, history, 1));
            vlc.setOnClickListener(new DialogActionListener3(cb, link, which, history, dialog2, 0));
            mxPlayer.setOnClickListener(new DialogClickListener(cb, link, which, history, dialog2, 0));
            ixvariaPlayer.setOnClickListener(new HistoryItemClickListener(cb, link, which, history, homeContent, media, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(attr);
            androidx.mediarouter.media.r.l(dialog2, 0, dialog2.findViewById(R.id.bt_close), attr);
        } else {
            // which indexes straight into sources, so it must be a valid position in that list.
            AnimeDetailsActivity.playStream(cb.observer.activity, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) link.get(which)).url, history, homeContent, media);
        }
    }

    public StreamChoiceClickListener(HistoryStreamResolveCallback streamResolveCallback, ArrayList sources, History history, HomeContent homeContent, Media media) {
        this.owner = streamResolveCallback;
        this.sources = sources;
        this.history = history;
        this.info = homeContent;
        this.media = media;
    }
}
