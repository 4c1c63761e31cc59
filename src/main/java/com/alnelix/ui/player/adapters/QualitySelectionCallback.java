/*
 * Receives HostPicker results for a source chosen by index and either plays the first resolved URL
 * or asks the user to choose among resolved m3u8 variants. It mirrors the inline callback in
 * EpisodeAdapter.EpisodeViewHolder.playEpisode, except that the episode source at episodeIndex,
 * not the first one, is passed to startPlayback.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class QualitySelectionCallback implements HostPicker.HostPickerItem {
    public final Context context;
    /**
     * Index into episode.getSources() of the source being resolved; it is also passed on to
     * QualityChoiceListener.
     */
    public final int episodeIndex;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public QualitySelectionCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Context context, Episode episode, int position, int episodeIndex) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.episodeIndex = episodeIndex;
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(context, "Error", 0).show();
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> videoSources, boolean isM3u8) {
        if (!isM3u8) {
            // Only the first resolved URL is used when the result is not m3u8.
            holder.startPlayback(episode, videoSources.get(0).url, position, episode.getSources().get(episodeIndex));
        } else if (videoSources != null) {
            CharSequence[] labels = new CharSequence[videoSources.size()];
            for (int i = 0; i < videoSources.size(); i++) {
                labels[i] = videoSources.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new QualityChoiceListener(this, episode, videoSources, position, episodeIndex));
            builder.show();
        } else {
            // Shown when the result is m3u8 but the list is null.
            Toast.makeText(context, "NULL", 0).show();
        }
    }
}
