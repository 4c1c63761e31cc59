/*
 * Host-picker callback that feeds the resolved sources of one episode link into the adapter's
 * download options. With several choices, it shows a cancelable quality dialog whose rows are the
 * source labels and whose QualityClickListener maps a tap back to a source. With one choice, it
 * passes the first source's url straight to showDownloadOptions. EpisodeHostsCallback starts a
 * download directly, whereas this one always goes through showDownloadOptions.
 */
package com.alnelix.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.List;

    public final class SerieHostsCallback implements HostPicker.HostPickerItem {

        public final EpisodeAdapter parent;
        public final Episode episode;
        public final List links;
        public final int index;

        public SerieHostsCallback(EpisodeAdapter parent, Episode episode, List links, int index) {
            this.parent = parent;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onError() {
            Toast.makeText(parent.context, "Error", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(ArrayList<VideoSource> arrayList, boolean hasChoices) {
            if (hasChoices) {
                if (arrayList != null) {
                    // The label array mirrors arrayList order, so three sources become rows 0 to
                    // 2, the positions QualityClickListener reads back.
                    CharSequence[] c = new CharSequence[arrayList.size()];
                    for (int i = 0; i < arrayList.size(); i++) {
                        c[i] = arrayList.get(i).label;
                    }
                    final AlertDialog.Builder builder = new AlertDialog.Builder(parent.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(parent.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    builder.setItems(c, new QualityClickListener(this, episode, arrayList, links, index));
                    builder.show();
                } else {
                    Toast.makeText(parent.context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {
                // This path reads element 0, so the picker must supply at least one source when
                // hasChoices is false.
                parent.showDownloadOptions(episode, arrayList.get(0).url,  (EpisodeSource) links.get(index));
            }
        }
    }
