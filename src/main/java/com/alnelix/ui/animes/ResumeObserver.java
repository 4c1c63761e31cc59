/*
 * Reacts to a Resume value for one episode row. When the entry belongs to this episode and this
 * device, it shows the progress bar and the time text. Otherwise, including a null value, it
 * resets the bar to 0 and hides all four views.
 */
package com.alnelix.ui.animes;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

/**
 * Shows the saved playback progress of an episode when the resume entry matches it and this device.
 */
public final class ResumeObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final View progressLayout;
    public final TextView timeText;
    public final View timeLayout;

    public ResumeObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, ProgressBar progressBar, View progressLayout, TextView timeText, View timeLayout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
    }

    @Override
    public final void onChanged(Object value) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        Episode episode = this.episode;
        ProgressBar progressBar = this.progressBar;
        View progressLayout = this.progressLayout;
        TextView timeText = this.timeText;
        View timeLayout = this.timeLayout;
        Resume resume = (Resume) value;
        if (resume != null) {
            String episodeId = resume.getMediaId();
            // All checks must pass: media id and position are present, the media id equals the
            // episode id as a string, and the AppUtils device id equals the entry's.
            if (episodeId != null && resume.getResumePosition() != null && episodeId.equals(String.valueOf(episode.getEpisodeId())) && AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                // The percentage is computed in double: position 300 and duration 1200 give 300 *
                // 100.0 / 1200 = 25.0, shown as 25 after the int cast.
                double progress = (resume.getResumePosition().intValue() * 100.0d) / resume.getDuration().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                // The text is AppUtils.formatTime applied to what r.c returns for this entry and
                // its duration.
                timeText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getDuration().intValue()), true));
                timeText.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.VISIBLE);
                return;
            }
            // A non-matching entry, such as one saved on another device, clears the row just like
            // a null value, so earlier progress does not stay visible.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            return;
        }
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
    }
}
