/*
 * Receives host-picker results for an episode opened through the watch-history dialog holder,
 * carrying a History and a position. Several sources lead to a quality list handled by
 * StreamOptionClickListener2. A single result plays the first source directly unless the
 * player-chooser setting is 1. With that setting, a bottom dialog of player options opens, whose
 * in-app option is FirstStreamClickListener. Unlike QualityResultCallback, no cast session is
 * checked before playing.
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
import com.alnelix.ui.animes.AnimeActionClickListener2;
import com.alnelix.ui.animes.ActionClickListener;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.home.adapters.DialogActionClickListener4;
import com.alnelix.ui.moviedetails.StreamOptionClickListener2;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamResultCallback implements HostPickerItem {
    /**
     * Its view holder provides the adapter, from which context, settings and playback are reached.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder owner;
    public final HomeContent item;
    public final History history;
    /**
     * Forwarded unchanged to the quality listener and every playback path.
     */
    public final int position;

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(this.owner.viewHolder.adapter.context, "Error", 0).show();
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean isMultiple) {
        if (isMultiple) {
            if (arrayList != null) {
                // One label per source in list order, so row i in the dialog stands for
                // arrayList.get(i).
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Receives history and position so the picked quality resumes at the same point.
                builder.setItems(charSequenceArr, new StreamOptionClickListener2(this, arrayList, this.item, this.history, this.position));
                builder.show();
                return;
            }
            // A null multi-source list ends here with only a toast.
            Toast.makeText(this.owner.viewHolder.adapter.context, "NULL", 0).show();
            return;
        }
        // Setting value 1 means ask which player to use; every other value skips the dialog.
        if (this.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() != 1) {
            // A single result has no choice to make, so the first source is played.
            WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.owner.viewHolder, this.item, this.history, this.position, arrayList.get(0).url);
            return;
        }
        final Dialog dialog = new Dialog(this.owner.viewHolder.adapter.context);
        final WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                R.layout.dialog_bottom_stream, false));
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
        // Bottom gravity (80) and MATCH_PARENT size (-1) for both dimensions.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
        // Each option listener gets the source list, item and dialog, so it can use the sources
        // and close the dialog.
        linearLayout.setOnClickListener(new ActionClickListener(this, arrayList, this.item, dialog, 8));
        linearLayout2.setOnClickListener(new DialogActionClickListener4(this, arrayList, this.item, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new AnimeActionClickListener2(this, arrayList, this.item, dialog, 7));
        // The in-app option resumes the first source at the stored position.
        linearLayout3.setOnClickListener(new FirstStreamClickListener(this, this.item, this.history, this.position, arrayList, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The close button gets its own listener holding the dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 12));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public StreamResultCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder watchHistoryDialogHolder, HomeContent homeContent, History history, int i) {
        this.owner = watchHistoryDialogHolder;
        this.item = homeContent;
        this.history = history;
        this.position = i;
    }
}
