/*
 * Handles a pick from a list of resolved stream links, using the click index to select one
 * VideoSource from the captured list. If the host activity has a connected cast session, the
 * chosen URL is cast. Otherwise, with player mode 1, a bottom dialog offers four playback options
 * for that same index. In any other mode the URL goes straight to the activity's player together
 * with the history and media.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.animes.DialogDismissClickListener;
import com.alnelix.ui.animes.DialogItemClickListener2;
import com.alnelix.ui.animes.StreamOptionListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Raw list whose elements are cast to VideoSource on use; an element of another type throws
     * ClassCastException at click time.
     */
    public final ArrayList streams;
    public final StreamLinksCallback listener;
    public final HomeContent series;
    public final Media media;
    public final History history;

    public StreamChoiceClickListener2(StreamLinksCallback listener, HomeContent series, ArrayList streams, History history, Media media) {
        this.listener = listener;
        this.series = series;
        this.streams = streams;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamLinksCallback listener = this.listener;
        HomeContent series = this.series;
        ArrayList streams = this.streams;
        History history = this.history;
        Media media = this.media;
        // The session and settings are read from the host activity at click time, so a session
        // connected after the list opened is used.
        Session session = listener.host.activity.castSession;
        // A null session counts as not connected, so the dialog or direct-play path runs.
        if (session == null || !session.isConnected()) {
            if (listener.host.activity.settingsManager.getSettings().getPlayerMode() == 1) {
                final Dialog dialog = new Dialog(listener.host.activity);
                final WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                final LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                final LinearLayout ixvaRiaLayout = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                final LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                // All four options receive the same index i; the last one also carries history and
                // media, so its player call matches the direct path below.
                webCastLayout.setOnClickListener(new DialogClickListener(listener, series, streams, i, dialog, 9));
                vlcLayout.setOnClickListener(new StreamOptionListener(listener, series, streams, i, dialog, 8));
                mxPlayerLayout.setOnClickListener(new DialogItemClickListener2(listener, series, streams, i, dialog));
                ixvaRiaLayout.setOnClickListener(new StreamItemClickListener(listener, streams, i, history, series, media, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                final Button close = (Button) dialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogDismissClickListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // Returns so the dialog path does not also start direct playback.
                return;
            }
            // streams.get(i) must be in range; for i = 0 the first resolved link plays.
            SerieDetailsActivity.startPlayer(listener.host.activity, ((VideoSource) streams.get(i)).url, history, series, media);
            return;
        }
        // Reached only with a connected session; casting ignores the player-mode setting.
        listener.host.castLink(series, ((VideoSource) streams.get(i)).url);
    }
}
