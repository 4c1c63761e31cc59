/*
 * Receives the video sources HostPicker resolved for a latest episode. When result is true and
 * sources exist, it lists their labels in a quality dialog, and StreamChoiceListener handles the
 * choice. When result is false, it streams the first source's url straight away. Errors show only
 * a toast.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.animes.StreamChoiceListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostsResultCallback implements HostPicker.HostPickerItem {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;
    public final LatestEpisodes episode;

    @Override
    public final void onResult(ArrayList<VideoSource> host, boolean result) {
        // The flag chooses between asking the user and playing source 0 without a dialog.
        if(result) {
            if(host != null) {
                // Labels keep list order, so the tapped index selects the same VideoSource; two
                // sources give items 0 and 1.
                CharSequence[] stringArray = new CharSequence[host.size()];
                for(int i = 0; i < host.size(); ++i) {
                    stringArray[i] = host.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.host.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.host.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The parameter named host shadows the field, which is why the holder is reached
                // as this.host.
                builder.setItems(stringArray, new StreamChoiceListener(this, host, episode, 1));
                builder.show();
            } else {
                Toast.makeText(this.host.adapter.context, "NULL", 0).show();
            }
        } else {
            // Only the first source's url is used here, and the rest of the list is ignored.
            LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(this.host, this.episode, host.get(0).url);
        }
    }

    public HostsResultCallback(LatestEpisodesAdapter.EpisodeViewHolder host, LatestEpisodes episode) {
        super();
        this.host = host;
        this.episode = episode;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.host.adapter.context, "Error", 0).show();
    }
}
