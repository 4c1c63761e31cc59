/*
 * Handles a tap on one entry of the quality list built by StreamResolveCallback and sends the
 * chosen VideoSource to one of three outputs. With a connected cast session the source URL is
 * cast. Otherwise the session settings decide between opening a bottom sheet of player options and
 * playing at once through playStream. The media, position and history captured at construction are
 * forwarded unchanged, while `which` picks the source from the same list whose labels filled the
 * dialog.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.home.adapters.HistorySourceClickListener;
import com.alnelix.ui.seriedetails.StreamChoiceClickListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {
    public final StreamResolveCallback parent;
    public final CastSession castSession;
    /**
     * Same list, in the same order, whose labels were shown in the quality dialog, so the dialog's
     * `which` indexes it directly.
     */
    public final ArrayList qualities;
    public final Media media;
    /**
     * Position forwarded to playStream and the option listeners; it is not the quality index.
     */
    public final int position;
    public final History history;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamResolveCallback streamResolveCallback = this.parent;
        CastSession castSession = this.castSession;
        ArrayList qualities = this.qualities;
        Media videoLinks = this.media;
        int index = this.position;
        History historyRepo = this.history;
        // A null session and a disconnected one are treated alike, so casting happens only when a
        // session exists and reports itself connected.
        if (castSession == null || !castSession.isConnected()) {
            // A chooser value of 1 shows the player options; any other value goes straight to the
            // in-app playStream call.
            if (streamResolveCallback.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {
                Dialog localDialog = new Dialog(streamResolveCallback.owner.viewHolder.adapter.context);
                // Prepare the player chooser dialog and its window attributes
                WindowManager.LayoutParams x = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(localDialog, 1,
                                R.layout.dialog_bottom_stream, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(localDialog, x);
                // Anchors the sheet to the bottom edge and lets it fill the window; these values
                // reach the window through the setAttributes calls made after show().
                x.gravity = Gravity.BOTTOM;
                x.width = ViewGroup.LayoutParams.MATCH_PARENT;
                x.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = localDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = localDialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvaRiaPlayer = localDialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = localDialog.findViewById(R.id.webCast);

                // Each option gets the quality list plus `which`, so every player plays the
                // quality the user already picked rather than a default.
                vlc.setOnClickListener(new HistorySourceClickListener(streamResolveCallback, qualities, which, videoLinks, index, localDialog));
                mxPlayer.setOnClickListener(new HistorySourceClickListener(streamResolveCallback, qualities, which, videoLinks, index, localDialog));
                webCast.setOnClickListener(new StreamChoiceClickListener(streamResolveCallback, qualities, which, videoLinks, index, localDialog));
                // Only the Ixvaria option also receives the history entry.
                ixvaRiaPlayer.setOnClickListener(new IxvariaPlayerClickListener(streamResolveCallback, videoLinks, index, historyRepo, qualities, which, localDialog));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);

                View closeButton = localDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissListener5(localDialog, 12));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);
            } else {
                // `which` comes from the dialog and picks the URL; for example, tapping the second
                // label plays qualities.get(1).url.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(streamResolveCallback.owner.viewHolder, videoLinks, index, historyRepo, ((VideoSource) qualities.get(which)).url);
            }
        } else {
            // Casting uses the chosen URL and the media but not the position or the history entry.
            WatchHistoryAdapter.WatchHistoryViewHolder.castStream(streamResolveCallback.owner.viewHolder, castSession, ((VideoSource) qualities.get(which)).url, videoLinks);
        }
    }

    public CastQualityClickListener(StreamResolveCallback streamResolveCallback, CastSession castSession, ArrayList qualities, Media media, int position, History history) {
        this.parent = streamResolveCallback;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.position = position;
        this.history = history;
    }
}
