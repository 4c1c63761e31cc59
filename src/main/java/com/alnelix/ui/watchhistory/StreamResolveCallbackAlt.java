/*
 * Handles the stream sources HostPicker resolved for a watch-history item, without any position of
 * its own. A result that allows a choice shows the source labels in a quality dialog handled by
 * QualityDialogClickListener2. Otherwise the first source is cast over a connected session,
 * offered through a bottom sheet of players, or played at once with playStream. The history entry
 * is read from the item holder when a result arrives rather than captured, and direct playback
 * always uses position 0.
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
import com.alnelix.ui.animes.ActionClickListener;
import com.alnelix.ui.animes.ActionClickListener4;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.AnimeDialogClickListener;
import com.alnelix.ui.animes.DialogOptionClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamResolveCallbackAlt implements HostPicker.HostPickerItem {
    /**
     * Item holder that gives access to the adapter's context and settings and to the history entry
     * read when a result arrives.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder owner;
    public final CastSession castSession;
    public final Media media;

    @Override
    public final void onResult(ArrayList<VideoSource> sources, boolean canShowChooser) {
        if (canShowChooser) {
            int i;
            if (sources != null) {
                // One label per source in list order, so the dialog's index i names
                // sources.get(i); three sources give three rows, indices 0 to 2.
                CharSequence[] arrayOfCharSequence = new CharSequence[sources.size()];
                for (i = 0; i < sources.size(); i++) {
                    arrayOfCharSequence[i] = sources.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CastSession castSession = this.castSession;
                Media videoLinks = this.media;
                // History comes from the holder, not from a field of this class.
                History historyRepo = this.owner.history;
                builder.setItems(arrayOfCharSequence, new QualityDialogClickListener2(this, castSession, sources, videoLinks, historyRepo));
                builder.show();
            } else {
                // A null list shows a "NULL" toast; an empty list still opens a dialog, but with
                // no rows.
                Toast.makeText(this.owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The non-chooser branch reads sources.get(0) with no null or size check, so it needs
            // a non-empty list.
            CastSession castSession = this.castSession;
            // Casting takes priority over the player setting whenever a connected session exists.
            if (castSession != null && castSession.isConnected()) {
                WatchHistoryAdapter.WatchHistoryViewHolder.castStream(this.owner.viewHolder, this.castSession, sources.get(0).url, this.media);
            } else if (this.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {
                Dialog localDialog = new Dialog(this.owner.viewHolder.adapter.context);
                // Prepare the player chooser dialog and its window attributes
                WindowManager.LayoutParams x = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(localDialog, 1,
                                R.layout.dialog_bottom_stream, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(localDialog, x);
                x.gravity = Gravity.BOTTOM;
                // Full-width, full-height, bottom-anchored parameters, applied to the window after
                // show().
                x.width = ViewGroup.LayoutParams.MATCH_PARENT;
                x.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = localDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = localDialog.findViewById(R.id.mxPlayer);
                LinearLayout ixvaRiaPlayer = localDialog.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCast = localDialog.findViewById(R.id.webCast);

                // Each option gets the full source list and the media but no selected index.
                vlc.setOnClickListener(new ActionClickListener4(this, sources, this.media, localDialog, 13));
                mxPlayer.setOnClickListener(new DialogOptionClickListener(this, sources, this.media, localDialog, 12));
                webCast.setOnClickListener(new ActionClickListener(this, sources, this.media, localDialog, 6));
                // Only the Ixvaria option receives the history entry.
                ixvaRiaPlayer.setOnClickListener(new AnimeDialogClickListener(this, this.media, this.owner.history, sources, localDialog, 3));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);

                View closeButton = localDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new AnimeDeclineListener(localDialog, 16));
                localDialog.show();
                localDialog.getWindow().setAttributes(x);
            } else {
                // No position is available here, so direct play passes 0 along with the first
                // source's URL and the holder's history.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.owner.viewHolder, this.media, 0, this.owner.history, sources.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        // Any resolution failure only shows a short "Error" toast.
        Toast.makeText(this.owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamResolveCallbackAlt(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder watchHistoryItemHolder, CastSession castSession, Media media) {
        this.owner = watchHistoryItemHolder;
        this.castSession = castSession;
        this.media = media;
    }
}
