/*
 * Receives the resolved host links for a download row. A single link goes straight to that row's
 * download options. Several links become a titled, cancelable quality dialog whose choice
 * EpisodeStreamClickListener handles in mode 0, leading to the same download options. An error or
 * a null multi-link list shows a short toast.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.stream.StreamLink;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;

import java.util.ArrayList;

public final class MovieStreamDialogCallback implements HostPickerItem {

    public final DownloadAdapter.DownloadViewHolder owner;
    public final StreamLink stream;

    public MovieStreamDialogCallback(DownloadAdapter.DownloadViewHolder owner, StreamLink stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResult(ArrayList<VideoSource> links, boolean isMultipleLinks) {
        if (isMultipleLinks) {
            if (links != null) {
                // Labels are filled in list order, so a dialog index maps to the same index in
                // links.
                CharSequence[] options = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    options[i] = links.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, not the row, and reaches the row through owner.
                builder.setItems(options, new EpisodeStreamClickListener(this, stream, links));
                builder.show();
            } else {
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reads links.get(0) without a check, so when isMultipleLinks is false the resolver
            // must supply a non-null list with at least one link.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(owner, stream, links.get(0).url);
        }

    }
}
