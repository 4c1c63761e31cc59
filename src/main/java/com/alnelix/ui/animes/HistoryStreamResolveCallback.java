/*
 * Receives the outcome of resolving a hosted stream for an anime history entry and then either
 * plays it directly or lets the user choose a quality. When the flag is set, it lists every source
 * label in a dialog and passes the choice, with the observer's history and media, to
 * StreamChoiceClickListener; when it is clear, it plays the first source's URL through
 * AnimeDetailsActivity.playStream. The activity, history and media all come from the observer
 * given at construction.
 */
package com.alnelix.ui.animes;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;

import java.util.ArrayList;

public final class HistoryStreamResolveCallback implements com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem {
    public final AnimeDetailsActivity.HistoryObserver observer;
    public final HomeContent homeContent;

    @Override
    public final void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> list, boolean z) {
        int i = 0;
        if (z) {
            if (list != null) {
                // The labels array runs parallel to the list, so dialog row i maps to list.get(i).
                CharSequence[] sequences = new CharSequence[list.size()];
                for (; i < list.size(); i++) {
                    sequences[i] = list.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.observer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.observer.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History history = this.observer.history;
                Media media = this.observer.media;
                builder.setItems(sequences, new StreamChoiceClickListener(this, list, history, this.homeContent, media));
                builder.show();
            } else {
                // A set flag with a null list shows a short toast with the literal text "NULL" and
                // nothing plays.
                Toast.makeText(this.observer.activity, "NULL", 0).show();
            }
        } else {
            AnimeDetailsActivity activity = this.observer.activity;
            // This branch reads element 0 without checks, so the list must be non-null and
            // non-empty here.
            String url = list.get(0).url;
            AnimeDetailsActivity.playStream(activity, url, this.observer.history, this.homeContent, this.observer.media);
            timber.log.Timber.d("URL IS :%s", list.get(0).url);
        }
    }

    public HistoryStreamResolveCallback(AnimeDetailsActivity.HistoryObserver observer, HomeContent homeContent) {
        this.observer = observer;
        this.homeContent = homeContent;
    }

    @Override
    public final void onError() {
        // Resolution failure shows a short "Error" toast; nothing else changes.
        Toast.makeText(this.observer.activity, "Error", 0).show();
    }
}
