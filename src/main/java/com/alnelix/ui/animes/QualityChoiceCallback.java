/*
 * Receives the video sources resolved for one episode and either lets the user pick a quality or
 * downloads straight away. When the type flag is true, the source labels fill a dialog list whose
 * StreamSelectListener, in mode 0, downloads the chosen source; when false, the first source is
 * used with no prompt. Both paths hand the presenter the episode, a URL and the EpisodeSource
 * found at index in episodes.
 */
package com.alnelix.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;

import java.util.ArrayList;
import java.util.List;

public final class QualityChoiceCallback implements com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem {
    public final List episodes;
    public final Episode episode;
    public final EpisodeAdapter presenter;
    public final int index;

    @Override
    public final void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean type) {
        if (type) {
            if (sources != null) {
                // Labels are copied in order, so the position the dialog reports for a tap maps
                // back to the same index in sources.
                CharSequence[] sourcesString = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    sourcesString[i] = sources.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.context,R.style.MyAlertDialogTheme);
                builder.setTitle(this.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(sourcesString, new StreamSelectListener(this,this.episode,sources,this.episodes,this.index,0));
                builder.show();
            } else {
                // A null list in picker mode shows a short toast and opens no dialog.
                Toast.makeText(this.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Otherwise the first source is downloaded with no prompt. A null or empty list is
            // reported as an error.
            if (sources == null || sources.isEmpty()) {
                onError();
                return;
            }
            // For example, with index 2 the third element of episodes is cast to EpisodeSource;
            // any other element type would throw ClassCastException.
            this.presenter.startDownload(this.episode, sources.get(0).url, (EpisodeSource) this.episodes.get(this.index));
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualityChoiceCallback(EpisodeAdapter presenter, Episode episode, List episodes, int index) {
        this.presenter = presenter;
        this.episode = episode;
        this.episodes = episodes;
        this.index = index;
    }
}
