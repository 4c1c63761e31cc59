/*
 * Receives the host picker's resolved video sources for one episode source and leads to the
 * adapter's download-options dialog. When the picker asks for a choice, it lists each source label
 * in a quality dialog, and that dialog's QualityPickListener (kind 0) calls back into this
 * object's adapter. Otherwise it uses the first source directly. The position indexes
 * episodeSources and stays fixed for the life of this callback.
 */
package com.alnelix.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.List;

public final class SourceSelectionCallback implements HostPicker.HostPickerItem {

    public final EpisodeAdapter adapter;
    public final Episode episode;
    public final List episodeSources;
    public final int position;

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean z) {
        // When z is true, a null list only shows a toast, while an empty list still opens a dialog
        // with no items to pick.
        if (z) {
            if (arrayList == null) {
                Toast.makeText(this.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            // The labels keep the list's order, so the item index the dialog reports maps back to
            // the same index in arrayList.
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // Passing this as owner lets the pick reach this.adapter; the list and position travel
            // with it unchanged.
            builder.setItems(charSequenceArr, new QualityPickListener(this, this.episode, arrayList, this.episodeSources, this.position, 0));
            builder.show();
            return;
        }
        // Without a choice the first source is used. A null or empty list is reported as an
        // error.
        if (arrayList == null || arrayList.isEmpty()) {
            onError();
            return;
        }
        this.adapter.showDownloadOptionsDialog(this.episode, arrayList.get(0).url, (EpisodeSource) this.episodeSources.get(this.position));
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(this.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public SourceSelectionCallback(EpisodeAdapter episodeDialogAdapter, Episode episode, List list, int i) {
        this.adapter = episodeDialogAdapter;
        this.episode = episode;
        this.episodeSources = list;
        this.position = i;
    }
}
