/*
 * Receives host-picker results for a watch-history episode that has a History and a position. With
 * several sources it shows a quality list whose taps are handled by StreamSelectListener. With a
 * single result it checks, in order: a connected cast session casts the first source; a
 * player-chooser setting other than 1 plays it directly; otherwise a bottom dialog of player
 * options opens, whose in-app option is a kind-0 DialogActionListener. Every playback call gets
 * this callback's history and position.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.ActionClickListener;
import com.alnelix.ui.animes.DialogOptionClickListener;
import com.alnelix.ui.home.adapters.DialogActionClickListener4;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class QualityResultCallback implements HostPickerItem {
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction owner;
    public final HomeContent item;
    /**
     * Passed unchanged to StreamSelectListener, the cast call and every playStream path.
     */
    public final History history;
    public final int position;

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(this.owner.viewHolder.adapter.context, "Error", 0).show();
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean isMultiple) {
        if (isMultiple) {
            if (arrayList != null) {
                // Labels are built in list order, so the row index a tap reports is the index of
                // the source in arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Gets the whole list; the tapped row index arrives later as the which argument of
                // its onClick.
                builder.setItems(charSequenceArr, new StreamSelectListener(this, this.item, arrayList, this.history, this.position));
                builder.show();
                return;
            }
            // A null list in multi-source mode only produces a toast.
            Toast.makeText(this.owner.viewHolder.adapter.context, "NULL", 0).show();
            return;
        }
        // Cast is checked first, so a connected session wins over the player-chooser setting.
        CastSession castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(this.owner.viewHolder.adapter.context);
        if (castSession != null && castSession.isConnected()) {
            // Also passes the adapter's items, along with the first source URL.
            WatchHistoryAdapter.startCastPlayback(this.owner.viewHolder.adapter, this.item, arrayList.get(0).url, castSession, this.owner.viewHolder.adapter.items, this.history);
            return;
        }
        // Only setting value 1 opens the chooser; any other value plays the first source at once.
        if (this.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() != 1) {
            WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.owner.viewHolder, this.item, this.history, this.position, arrayList.get(0).url);
            return;
        }
        // The layout is inflated through a helper; the returned params are then modified before
        // being applied.
        final Dialog dialog = new Dialog(this.owner.viewHolder.adapter.context);
        final WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                R.layout.dialog_bottom_stream, false));
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window anchored at
        // the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
        // Each option gets the list, the item and the dialog so it can close it after acting.
        linearLayout.setOnClickListener(new DialogOptionClickListener(this, arrayList, this.item, dialog, 13));
        linearLayout2.setOnClickListener(new ActionClickListener(this, arrayList, this.item, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionClickListener4(this, arrayList, this.item, dialog, 6));
        // The in-app option plays the first source at the stored position (kind 0).
        linearLayout3.setOnClickListener(new DialogActionListener(this, this.item, this.history, this.position, arrayList, dialog));
        dialog.show();
        // The modified params are set on the window after show(), so they replace the attributes
        // it was shown with.
        dialog.getWindow().setAttributes(params);
        androidx.mediarouter.media.r.l(dialog, 19, dialog.findViewById(R.id.bt_close), params);
    }

    public QualityResultCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction watchHistoryEpisodeAction, HomeContent homeContent, History history, int i) {
        this.owner = watchHistoryEpisodeAction;
        this.item = homeContent;
        this.history = history;
        this.position = i;
    }
}
