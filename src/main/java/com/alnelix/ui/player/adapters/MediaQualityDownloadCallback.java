/*
 * Host-picker callback for one Media in MediaPagingAdapter. A successful result lists the source
 * labels in a quality dialog whose clicks go to PlayerStreamClickListener; any other result plays
 * the first source's URL through owner.playStream.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.moviedetails.adapters.PlayerStreamClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class MediaQualityDownloadCallback implements HostPicker.HostPickerItem {
    public final MediaPagingAdapter owner;
    public final Media media;

    public MediaQualityDownloadCallback(MediaPagingAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean success) {

        if (success) {
            if (sources != null) {
                // Labels follow list order, so a dialog row index equals the index of the
                // VideoSource in sources.
                final CharSequence[] arrayNames1 = new CharSequence[sources.size()];
                for (int s = 0; s < sources.size(); s++) {
                    VideoSource source = sources.get(s);
                    arrayNames1[s] = source.label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The same sources list goes to the listener, so it can look up the entry by the
                // click index.
                builder.setItems(arrayNames1, new PlayerStreamClickListener(this, media, sources, 1));
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without success no dialog appears, and sources must hold at least one entry here.
            owner.playStream(media, sources.get(0).url);
        }

    }

    @Override
    public void onError() {
        // Errors only show a toast; nothing plays.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
