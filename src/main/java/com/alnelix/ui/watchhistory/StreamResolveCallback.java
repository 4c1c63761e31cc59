/*
 * Receives the stream sources that HostPicker resolved for a watch-history item and decides how to
 * play them. When the picker allows a choice, the source labels fill a quality dialog whose taps
 * go to CastQualityClickListener. Otherwise the first source is used directly: it goes to a
 * connected cast session, to a bottom sheet of player options, or to playStream, depending on
 * session state and settings. The media, position and history captured at construction are handed
 * unchanged to the listeners and to playStream.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.DialogActionClickListener3;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.home.adapters.StreamOptionClickListener;
import com.alnelix.ui.search.DialogOptionClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamResolveCallback implements HostPicker.HostPickerItem {
    /**
     * Item holder; its viewHolder and that holder's adapter supply the context, the settings and
     * the target of playStream and castStream.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder owner;
    public final CastSession castSession;
    public final Media media;
    /**
     * Position passed on to playStream and the option listeners.
     */
    public final int position;
    public final History history;

    @Override
    public final void onResult(ArrayList<VideoSource> sources, boolean canShowChooser) {
        if (canShowChooser) {
            int i;
            // A null list with the chooser allowed shows a short "NULL" toast, and nothing plays.
            if (sources != null) {
                // Labels are copied in list order, so dialog index i maps back to sources.get(i);
                // with labels 360p and 720p, a tap on the second row plays the 720p source.
                CharSequence[] arrayOfCharSequence = new CharSequence[sources.size()];
                for (i = 0; i < sources.size(); i++) {
                    arrayOfCharSequence[i] = sources.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CastSession castSession = this.castSession;
                Media videoLinks = this.media;
                int index = this.position;
                History historyRepo = this.history;
                // The full list is handed over so the click listener can resolve `which` to a
                // VideoSource.
                builder.setItems(arrayOfCharSequence, new CastQualityClickListener(this, castSession, sources, videoLinks, index, historyRepo));
                builder.show();
            } else {
                Toast.makeText(this.owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a chooser only the first source is used; this path does not check sources
            // for null and needs at least one entry, or get(0) throws.
            CastSession castSession = this.castSession;
            if (castSession != null && castSession.isConnected()) {
                WatchHistoryAdapter.WatchHistoryViewHolder.castStream(this.owner.viewHolder, this.castSession, sources.get(0).url, this.media);
            } else if (this.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {
                Dialog localDialog = new Dialog(this.owner.viewHolder.adapter.context);
                // Prepare the player chooser dialog and its window attributes
                WindowManager.LayoutParams x = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(localDialog, 1,
                                R.layout.dialog_bottom_stream, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(localDialog, x);
                // Bottom gravity with full width and height; these values reach the window through
                // setAttributes after show().
                x.gravity = Gravity.BOTTOM;
                x.width = ViewGroup.LayoutParams.MATCH_PARENT;
                x.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = localDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = localDialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvaRiaPlayer = localDialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = localDialog.findViewById(R.id.webCast);
                Media videoLinks = this.media;
                int index = this.position;
                History historyRepo = this.history;

                // These options get the whole source list but no chosen index, unlike the
                // quality-dialog path, which also passes `which`.
                vlc.setOnClickListener(new StreamOptionClickListener(this, sources, videoLinks, index, localDialog));
                mxPlayer.setOnClickListener(new DialogActionClickListener3(this, sources, videoLinks, index, localDialog));
                webCast.setOnClickListener(new DialogActionListener3(this, sources, videoLinks, index, localDialog, 10));
                // Only the Ixvaria option receives the history entry.
                ixvaRiaPlayer.setOnClickListener(new DialogOptionClickListener(this, videoLinks, index, historyRepo, sources, localDialog));

                localDialog.show();
                localDialog.getWindow().setAttributes(x);

                View closeButton = localDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new AnimeDeclineListener(localDialog, 15));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);
            } else {
                // Direct play with the first source's URL and the captured media, position and
                // history.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.owner.viewHolder, this.media, this.position, this.history, sources.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        // A resolution failure only shows a toast; no playback path runs.
        Toast.makeText(this.owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamResolveCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder watchHistoryItemHolder, CastSession castSession, Media media, int index, History historyRepo) {
        this.owner = watchHistoryItemHolder;
        this.castSession = castSession;
        this.media = media;
        this.position = index;
        this.history = historyRepo;
    }
}
