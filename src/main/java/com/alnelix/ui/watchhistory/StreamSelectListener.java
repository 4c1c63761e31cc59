/*
 * Handles a tap in the quality list that QualityResultCallback shows for several sources. The
 * tapped row index selects the source, and the same order of checks follows as in the
 * single-result path. A connected cast session casts it, a player-chooser setting other than 1
 * plays it directly, and otherwise a bottom dialog of player options opens. Every option listener
 * in that dialog gets the chosen index.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.ActionClickListener3;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.animes.DialogDismissListener2;
import com.alnelix.ui.home.adapters.DialogActionClickListener3;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * Same list and order the labels were built from, so the dialog row index addresses it
     * directly.
     */
    public final ArrayList sources;
    public final HomeContent item;
    public final History history;
    /**
     * Playback position passed to playStream and PlayerChoiceListener, never to get().
     */
    public final int position;
    public final QualityResultCallback callback;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityResultCallback qualityResultCallback = this.callback;
        HomeContent homeContent = this.item;
        ArrayList arrayList = this.sources;
        History history = this.history;
        int position = this.position;
        // Casting takes precedence; neither the setting nor the chooser is consulted when a
        // session is connected.
        CastSession castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(qualityResultCallback.owner.viewHolder.adapter.context);
        if (castSession != null && castSession.isConnected()) {
            WatchHistoryAdapter.startCastPlayback(qualityResultCallback.owner.viewHolder.adapter, homeContent, ((VideoSource) arrayList.get(i)).url, castSession, qualityResultCallback.owner.viewHolder.adapter.items, history);
            return;
        }
        // Any value other than 1 plays the picked source at once, at the stored position.
        if (qualityResultCallback.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() != 1) {
            WatchHistoryAdapter.WatchHistoryViewHolder.playStream(qualityResultCallback.owner.viewHolder, homeContent, history, position, ((VideoSource) arrayList.get(i)).url);
            return;
        }
        // Builds the same bottom player-choice dialog as QualityResultCallback, but bound to the
        // chosen source rather than the first.
        final Dialog dialog = new Dialog(qualityResultCallback.owner.viewHolder.adapter.context);
        final WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                R.layout.dialog_bottom_stream, false));
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
        // Gravity.BOTTOM with MATCH_PARENT width and height.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
        // Each option gets i, so whichever player is picked acts on the quality just chosen.
        linearLayout.setOnClickListener(new DialogActionClickListener3(qualityResultCallback, arrayList, i, homeContent, dialog, 9));
        linearLayout2.setOnClickListener(new ActionClickListener3(qualityResultCallback, arrayList, i, homeContent, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionClickListener2(qualityResultCallback, arrayList, i, homeContent, dialog, 8));
        // The in-app option plays sources.get(i) at the stored position and then hides the dialog.
        linearLayout3.setOnClickListener(new PlayerChoiceListener(qualityResultCallback, homeContent, history, position, arrayList, i, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The close button's listener is given this dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 17));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public StreamSelectListener(QualityResultCallback qualityResultCallback, HomeContent homeContent, ArrayList arrayList, History history, int i) {
        this.callback = qualityResultCallback;
        this.item = homeContent;
        this.sources = arrayList;
        this.history = history;
        this.position = i;
    }
}
