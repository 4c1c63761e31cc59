/*
 * Handles the choice of a stream quality for an episode. The clicked index i selects the URL from
 * sources, and position selects the episode's own source record. With a connected cast session the
 * episode is cast at that URL. Otherwise the player-choice setting decides between showing a
 * bottom sheet of players and opening the built-in player with history.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {

    public final EpisodeHostCallback listener;
    public final Episode episode;
    public final ArrayList sources;
    public final int position;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastSession castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(this.listener.holder.outer.context);
        // A null session counts as not connected, so casting happens only when a session exists
        // and reports itself connected.
        if (castSession == null || !castSession.isConnected()) {
            // A value of 1 shows the player sheet, and any other value goes straight to the
            // built-in player.
            if (this.listener.holder.outer.settingsManager.getSettings().getEnablePlayerChoice() == 1) {
                Dialog dialog = new Dialog(this.listener.holder.outer.context);
                WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                R.layout.dialog_bottom_stream, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window and is anchored at the bottom.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets a listener built from the same sources, clicked index,
                // episode and dialog, and its kind picks that listener's branch. The mxPlayer row
                // uses StreamOptionListener kind 1, which plays the URL through
                // AppUtils.playEpisode and hides the dialog.
                linearLayout.setOnClickListener(new DialogClickListener(this.listener, this.sources, i, this.episode, dialog, 2));
                linearLayout2.setOnClickListener(new StreamOptionListener(this.listener, this.sources, i, this.episode, dialog, 1));
                linearLayout4.setOnClickListener(new DialogItemClickListener2(this.listener, this.sources, i, this.episode, dialog, 1));
                linearLayout3.setOnClickListener(new ClickActionListener3(this.listener, this.episode, this.position, this.sources, i, dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                // The close button is wired only after the first show, through
                // DialogDismissClickListener kind 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            // Reached without a cast session and with player choice off. The source record comes
            // from episode.getSources() at position, so position must be in range for that list.
            this.listener.holder.openPlayerWithHistory(this.episode, this.position, ((VideoSource) this.sources.get(i)).url,
                    this.episode.getSources().get(this.position));
            return;
        }
        this.listener.holder.castEpisode(this.episode, castSession, ((VideoSource) this.sources.get(i)).url);
    }

    public StreamChoiceListener2(EpisodeHostCallback lVar, Episode episode, ArrayList arrayList, int i) {
        this.listener = lVar;
        this.episode = episode;
        this.sources = arrayList;
        this.position = i;
    }
}
