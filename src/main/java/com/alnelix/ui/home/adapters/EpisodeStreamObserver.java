package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Receives the sources the host picker resolved for a latest anime episode of EpisodesAdapter2:
 * several qualities are offered by label (QualityDialogClickListener casts, offers the players or
 * plays the picked one), a single one plays at once.
 */
public final class EpisodeStreamObserver implements HostPicker.HostPickerItem {
    public final EpisodesAdapter2.AdViewHolder viewHolder;
    public final LatestEpisodes episode;

    public EpisodeStreamObserver(EpisodesAdapter2.AdViewHolder viewHolder, LatestEpisodes episode) {
        this.viewHolder = viewHolder;
        this.episode = episode;
    }

    @Override
    public final void onResult(ArrayList<VideoSource> sources, boolean multiple) {
        if (sources == null || sources.isEmpty()) {
            onError();
        } else if (multiple) {
            CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).label;
            }
            new AlertDialog.Builder(viewHolder.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(viewHolder.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new QualityDialogClickListener(this, episode, sources))
                    .show();
        } else {
            EpisodesAdapter2.AdViewHolder.onLoadStream(viewHolder, episode, sources.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
