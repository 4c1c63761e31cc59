/*
 * Handles a tap in the quality list built by StreamResolveCallbackAlt, where `which` is both the
 * tapped label and the index of its VideoSource in qualities. A connected cast session receives
 * the chosen URL. Without one, a player-chooser setting of 1 opens a bottom sheet of player
 * options, and any other value plays the URL at once through playStream. No position is captured,
 * so direct playback always passes position 0.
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
import com.alnelix.ui.animes.ActionClickListener3;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.animes.DialogItemClickListener2;
import com.alnelix.ui.home.adapters.DialogActionClickListener3;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {
    public final StreamResolveCallbackAlt parent;
    public final CastSession castSession;
    public final ArrayList qualities;
    public final Media media;
    /**
     * History entry from the item holder; among the bottom-sheet options only the Ixvaria one
     * receives it, while direct playback passes it to playStream.
     */
    public final History history;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamResolveCallbackAlt streamResolveCallbackAlt = this.parent;
        CastSession castSession = this.castSession;
        ArrayList qualities = this.qualities;
        Media videoLinks = this.media;
        History historyRepo = this.history;
        // Set only on the direct-play path; the other branches never read it.
        int index;
        // Casting needs both a non-null session and isConnected(); a session that exists but is
        // not connected falls through to local playback.
        if (castSession == null || !castSession.isConnected()) {
            if (streamResolveCallbackAlt.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {
                Dialog localDialog = new Dialog(streamResolveCallbackAlt.owner.viewHolder.adapter.context);
                // Prepare the player chooser dialog and its window attributes
                WindowManager.LayoutParams x = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(localDialog, 1,
                                R.layout.dialog_bottom_stream, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(localDialog, x);
                // Bottom-anchored, full-width and full-height values; they reach the window only
                // through the setAttributes calls made after show().
                x.gravity = Gravity.BOTTOM;
                x.width = ViewGroup.LayoutParams.MATCH_PARENT;
                x.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = localDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = localDialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvaRiaPlayer = localDialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = localDialog.findViewById(R.id.webCast);

                // All four options receive the full quality list plus `which`, so whichever player
                // is picked plays the quality chosen in the list, not a default.
                vlc.setOnClickListener(new DialogItemClickListener2(streamResolveCallbackAlt, qualities, which, videoLinks, localDialog, 9));
                mxPlayer.setOnClickListener(new DialogActionClickListener3(streamResolveCallbackAlt, qualities, which, videoLinks, localDialog, 8));
                webCast.setOnClickListener(new ActionClickListener3(streamResolveCallbackAlt, qualities, which, videoLinks, localDialog, 6));
                // Only the Ixvaria option also receives the history entry.
                ixvaRiaPlayer.setOnClickListener(new com.alnelix.ui.moviedetails.StreamOptionClickListener(streamResolveCallbackAlt, videoLinks, historyRepo, qualities, which, localDialog));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);

                View closeButton = localDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissListener5(localDialog, 13));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);
            } else {
                // This listener carries no position, so the direct-play path always passes 0 to
                // playStream.
                index = 0;
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(streamResolveCallbackAlt.owner.viewHolder, videoLinks, index, historyRepo, ((VideoSource) qualities.get(which)).url);
            }
        } else {
            // For example, tapping the third label while casting sends qualities.get(2).url
            // together with the media to castStream.
            WatchHistoryAdapter.WatchHistoryViewHolder.castStream(streamResolveCallbackAlt.owner.viewHolder, castSession, ((VideoSource) qualities.get(which)).url, videoLinks);
        }
    }

    public QualityDialogClickListener2(StreamResolveCallbackAlt streamResolveCallbackAlt, CastSession castSession, ArrayList qualities, Media media, History history) {
        this.parent = streamResolveCallbackAlt;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.history = history;
    }
}
