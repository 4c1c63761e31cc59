/*
 * Handles a tap on one quality in a list of resolved VideoSources and starts playback of that
 * quality. The type chosen at construction decides how the untyped owner is cast. Type 0 means an
 * EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder reached through adHelper, and any other type
 * means a LinksResultCallback reached through its owner; both lead to the same AdActionHelper
 * operations. In either case a connected cast session comes first, and then the player-chooser
 * setting decides between a bottom sheet of players and direct play.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.ui.animes.DialogItemClickListener2;
import com.alnelix.ui.animes.StreamOptionListener;
import com.alnelix.ui.home.DismissDialogClickListener;
import com.alnelix.ui.home.adapters.DialogActionClickListener3;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Must match type, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    public final Episode season;
    /**
     * A raw list of VideoSource in the dialog's item order, so which indexes it directly.
     */
    public final ArrayList links;
    /**
     * Index of the episode's source in season.getSources(), separate from which, which chooses a
     * quality.
     */
    public final int episodeIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch(type) {
            case 0: {
                EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder holder = (EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder) owner;
                // The cast session is looked up when the quality is tapped rather than passed in,
                // so a session connected while the dialog was open is used.
                CastSession session = androidx.appcompat.DialogCastHelpers.currentCastSession(holder.adHelper.adapter.context);
                if(session != null && session.isConnected()) {
                    // Casting sends only the chosen URL; for example, tapping the third label
                    // casts links.get(2).url.
                    holder.adHelper.startCasting(season, session, ((VideoSource) links.get(which)).url);
                } else if(holder.adHelper.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.adHelper.adapter.context);
                    WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                    // 80 and -1 are the platform's bottom gravity and match-parent, giving a
                    // full-window sheet anchored at the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyLayer = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each player option receives the holder, the links and which, so it plays the
                    // same chosen quality. The trailing numbers passed here differ from those in
                    // the other branch.
                    vlc.setOnClickListener(new StreamOptionListener(holder, links, which, season, dialog, 5));
                    mxPlayer.setOnClickListener(new DialogItemClickListener2(holder, links, which, season, dialog, 5));
                    webCast.setOnClickListener(new DialogActionClickListener3(holder, links, which, season, dialog, 5));
                    // StreamChoiceClickListener type 0 casts its owner back to SeasonEpisodeHolder
                    // and plays the URL at which with the source at episodeIndex.
                    easyLayer.setOnClickListener(new StreamChoiceClickListener(holder, season, episodeIndex, links, which, dialog, 0));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    View dismiss = dialog.findViewById(R.id.bt_close);
                    dismiss.setOnClickListener(new DismissDialogClickListener(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Direct play, like the other branch, picks the source by episodeIndex.
                    holder.adHelper.startPlayer(season, episodeIndex, ((VideoSource) links.get(which)).url, season.getSources().get(episodeIndex));
                }
                break;
            }
            default: {
                // The default branch; LinksResultCallback builds this listener with type 1.
                LinksResultCallback holder = (LinksResultCallback) owner;
                // The same fresh lookup as in case 0, here through the context of the adapter
                // behind the LinksResultCallback's owning helper.
                CastSession session = androidx.appcompat.DialogCastHelpers.currentCastSession(holder.owner.adapter.context);
                if(session != null && session.isConnected()) {
                    holder.owner.startCasting(season, session, ((VideoSource) links.get(which)).url);
                } else if(holder.owner.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.owner.adapter.context);
                    WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyLayer = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                    vlc.setOnClickListener(new StreamOptionListener(holder, links, which, season, dialog, 6));
                    mxPlayer.setOnClickListener(new DialogItemClickListener2(holder, links, which, season, dialog, 6));
                    webCast.setOnClickListener(new DialogActionClickListener3(holder, links, which, season, dialog, 6));
                    // Type 1 makes StreamChoiceClickListener cast its owner to
                    // LinksResultCallback, matching this branch.
                    easyLayer.setOnClickListener(new StreamChoiceClickListener(holder, season, episodeIndex, links, which, dialog, 1));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    View dismiss = dialog.findViewById(R.id.bt_close);
                    dismiss.setOnClickListener(new DismissDialogClickListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Direct play when the chooser is off, again pairing the chosen URL with the
                    // source at episodeIndex.
                    holder.owner.startPlayer(season, episodeIndex, ((VideoSource) links.get(which)).url, season.getSources().get(episodeIndex));
                }
                break;
            }
        }
    }

    public QualityDialogClickListener(Object adActionHelper, Episode episode, ArrayList arrayList, int i, int ty) {
        this.type = ty;
        this.owner = adActionHelper;
        this.season = episode;
        this.links = arrayList;
        this.episodeIndex = i;
    }
}
