/*
 * Receives host-picker results for a watch-history episode and starts playback without a stored
 * history position. When several sources come back, it shows a quality list and passes the choice
 * to StreamChooserClickListener. A single result plays its first source at position 0 straight
 * away. Failures and a null multi-source list only show a toast.
 */
package com.alnelix.ui.watchhistory;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.StreamChooserClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

import timber.log.Timber;

public final class FallbackResultCallback implements HostPickerItem {
    /**
     * Supplies both the view holder (and through it the adapter's context) and the History passed
     * on to playback.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction owner;
    public final HomeContent item;

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(this.owner.viewHolder.adapter.context, "Error", 0).show();
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean isMultiple) {
        if (isMultiple) {
            if (arrayList != null) {
                // Labels are filled in list order, so the dialog row index equals the index into
                // arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the full list and the owner's history, so it can resolve the
                // tapped row itself.
                builder.setItems(charSequenceArr, new StreamChooserClickListener(this, arrayList, this.item, this.owner.history));
                builder.show();
                return;
            }
            // A null list in multi-source mode is reported and nothing plays.
            Toast.makeText(this.owner.viewHolder.adapter.context, "NULL", 0).show();
            return;
        }
        // The single-result path does not check for null or empty, so it relies on the picker
        // delivering at least one source.
        WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.owner.viewHolder, this.item, this.owner.history, 0, arrayList.get(0).url);
        Timber.d("URL IS :%s", arrayList.get(0).url);
    }

    public FallbackResultCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction watchHistoryEpisodeAction, HomeContent homeContent) {
        this.owner = watchHistoryEpisodeAction;
        this.item = homeContent;
    }
}
