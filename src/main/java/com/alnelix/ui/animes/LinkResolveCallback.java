/*
 * Receives the outcome of resolving an anime stream link through HostPicker and starts playback on
 * the details screen. On error it shows a short toast. With several qualities it lists their
 * labels in a chooser and hands the list, history, account and media to StreamChooserListener for
 * the picked entry. With a single result it plays the first source's URL at once and logs it.
 */
package com.alnelix.ui.animes;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class LinkResolveCallback implements HostPicker.HostPickerItem {
    public final AnimeDetailsActivity.HistoryObserver detailsHolder;
    public final History history;
    public final HomeContent account;
    public final Media media;

    public LinkResolveCallback(AnimeDetailsActivity.HistoryObserver detailsHolder, History history, HomeContent account, Media media) {
        this.detailsHolder = detailsHolder;
        this.history = history;
        this.account = account;
        this.media = media;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.detailsHolder.activity, (CharSequence)"Error", 0).show();
    }

    @Override
    public final void onResult(ArrayList<VideoSource> arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                // Let the user pick one of the resolved qualities.
                CharSequence[] labels = new CharSequence[arrayList.size()];
                // Label i belongs to source i, so the index the chooser reports matches the list
                // passed to StreamChooserListener.
                for (int i = 0; i < arrayList.size(); ++i) {
                    labels[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.detailsHolder.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.detailsHolder.activity.getString(R.string.select_qualities));

                // Cancelling the chooser plays nothing.
                builder.setCancelable(true);
                builder.setItems(labels, new StreamChooserListener(this, arrayList, this.history, this.account, this.media));
                builder.show();
            }
            else {
                Toast.makeText(this.detailsHolder.activity, (CharSequence)"NULL", 0).show();
            }
        }
        else {
            // The single-quality path reads index 0 without checks, so the list must then be
            // non-null and hold at least one source.
            AnimeDetailsActivity.playStream(this.detailsHolder.activity, arrayList.get(0).url, this.history, this.account, this.media);
            final Object[] args = { arrayList.get(0).url };
            timber.log.Timber.d("URL IS :%s", args);
        }
    }
}
