/*
 * Handles a pick from the list of stream sources on the series details screen. which is the chosen
 * row and indexes links, whose items must be VideoSource. With a connected cast session the chosen
 * url is cast. Otherwise the player-choice setting decides between starting the app's player at
 * once and opening a bottom dialog of player options that all get the same links and index.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.home.adapters.DialogActionClickListener;
import com.alnelix.ui.home.adapters.DialogOptionClickListener;
import com.alnelix.ui.home.adapters.StreamOptionClickListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamChoiceClickListener3 implements DialogInterface.OnClickListener {

    /**
     * Reached through handler.callback.activity for the cast session, the settings and the player
     * start, so that chain must be set when a pick is made.
     */
    public final HostSelectionListener handler;

    public final HomeContent serie;
    /**
     * Raw list, so each access casts to VideoSource; an item of another type throws
     * ClassCastException when picked.
     */
    public final ArrayList links;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener3(HostSelectionListener handler, HomeContent serie, ArrayList links,
                                      History history, Media media) {

        this.handler = handler;
        this.serie = serie;
        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read at click time, so a session connected or dropped after the list was shown is taken
        // into account.
        Session castSession = handler.callback.activity.castSession;

        // A session that exists but is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {

            handler.callback.castLink(serie, ((VideoSource) links.get(which)).url);

        } else {
            switch (handler.callback.activity.settingsManager.getSettings().getPlayerChoice()) {
                // The default label comes first, but the switch still matches case 1 by value, so
                // only 1 opens the chooser and every other value, 0 included, plays directly.
                default:
                    SerieDetailsActivity.startPlayer(handler.callback.activity, ((VideoSource) links.get(which)).url, history, serie, media);
                    break;
                case 1:
                    // let the user pick a player
                    final Dialog dialog1 = new Dialog(handler.callback.activity);
                    WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(
                            0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(
                                    dialog1, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog1, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = dialog1.findViewById(R.id.ixvariaPlayer);
                    LinearLayout ixvariaCastPlayer = dialog1.findViewById(R.id.webCast);
                    // All four options receive links, which and dialog1; history goes to all but
                    // the web-cast option, and only the web-cast option and the app player also
                    // receive the series.
                    ixvariaCastPlayer.setOnClickListener(new DialogActionClickListener(handler, serie, links, which, dialog1, 8));
                    vlc.setOnClickListener(new DialogOptionClickListener(handler, links, which, history, dialog1, 7));
                    mxPlayer.setOnClickListener(new StreamOptionClickListener(handler, links, which, history, dialog1, 5));
                    ixvariaPlayer.setOnClickListener(new QualityClickListener2(handler, links, which, history, serie, media, dialog1));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(lp);
                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog1, 15));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(lp);
            }

        }

    }
}
