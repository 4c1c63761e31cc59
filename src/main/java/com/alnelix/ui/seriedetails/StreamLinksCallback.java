/*
 * Receives the result of resolving a series stream through HostPicker. When the result is a list
 * of sources it shows a quality picker whose choice goes to StreamChoiceClickListener2, with this
 * callback passed as its handler. Otherwise it plays the first link right away with the held
 * history and media. Errors only produce a toast.
 */
package com.alnelix.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

import timber.log.Timber;

public final class StreamLinksCallback implements HostPicker.HostPickerItem {

    public final SerieDetailsActivity.SerieDetailsLoadCallback host;

    public final HomeContent serie;
    public final History history;
    public final Media media;

    public StreamLinksCallback(SerieDetailsActivity.SerieDetailsLoadCallback host, HomeContent serie, History history, Media media) {

        this.host = host;
        this.serie = serie;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onError() {
        AppUtils.showToast(host.activity.getApplicationContext(), "Error");
    }


    @Override
    public void onResult(ArrayList<VideoSource> links, boolean isSource) {
        if (isSource) {
            if (links != null) {
                // Labels are copied in list order, so the index the dialog reports is also the
                // index into links.
                CharSequence[] sources = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); i++)
                    sources[i] = links.get(i).label;

                AlertDialog.Builder builder = new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(host.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // This is the other dialog who allow you to choose between players (vlc, mx player etc)
                final StreamChoiceClickListener2 dialogClickListener = new StreamChoiceClickListener2(this, serie, links, history, media);

                builder.setItems(sources, dialogClickListener);
                builder.show();
            } else {
                // A null list only shows a toast, while an empty list still opens a dialog with no
                // items.
                AppUtils.showToast(host.activity.getApplicationContext(), "NULL");
            }
        } else {

            // directly play the video and store the history also
            SerieDetailsActivity.startPlayer(host.activity, links.get(0).url, history, serie, media);
            // This branch needs at least one link: an empty list makes links.get(0) throw
            // IndexOutOfBoundsException in the call above, and a null list throws
            // NullPointerException, so nothing is played or logged.
            Timber.d("URL IS :%s", links.get(0).url);
        }
    }
}
