/*
 * Receives the streams HostPicker resolved for an episode link and starts playback. With several
 * qualities it shows a dialog of their labels and hands the pick to EpisodeQualityClickListener;
 * with a single quality it loads the first URL through the holder's onLoadStream. A resolution
 * error or a null multi-quality list shows only a short toast.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class EpisodeSourcesCallback implements HostPicker.HostPickerItem {
    public final LatestEpisodes episodes;
    public final LatestEpisodesAdapter.EpisodeViewHolder listener;

    public EpisodeSourcesCallback(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes latestEpisodes) {
        this.listener = holder;
        this.episodes = latestEpisodes;
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean multiQuality) {
        if (multiQuality) {
            if (arrayList != null) {
                // Labels are copied in list order, so a dialog item's index is also its index in
                // arrayList, which the click listener receives to map the pick back to a
                // VideoSource.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.listener.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle("Select Source Quality");
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new EpisodeQualityClickListener(this, arrayList, this.episodes, 0));
                builder.show();
            } else {
                Toast.makeText(this.listener.adapter.context, "NULL", 0).show();
            }
        } else {
            // Single quality uses only element 0, so the list must be non-null and hold at least
            // one source here.
            LatestEpisodesAdapter.EpisodeViewHolder holder = this.listener;
            LatestEpisodes latestEpisodes = this.episodes;
            String str = arrayList.get(0).url;
            LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(holder, latestEpisodes, str);
            timber.log.Timber.d("URL IS :" + str, new Object[0]);
        }
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.listener.adapter.context, "Error", 0).show();
    }
}
