/*
 * Keeps the resume-progress views of the episode mini player dialog in step with a stored Resume
 * record. Each time the observed LiveData emits, it shows the progress bar, the time text and
 * their two layouts only when the record has a position and belongs to this episode and this
 * device. In every other case, a null record included, it sets the bar to 0 and hides all four
 * views.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

public final class ResumeObserver implements Observer<Object> {
    public final EpisodeAdapter.AdActionHelper holder;

    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeText;
    public final LinearLayout resumeLayout;

    public ResumeObserver(EpisodeAdapter.AdActionHelper holder, Episode episode, ProgressBar progressBar, LinearLayout progressLayout, TextView timeText, LinearLayout resumeLayout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeText = timeText;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public void onChanged(Object o) {
        EpisodeAdapter.AdActionHelper finalHolder = holder;
        Episode finalEpisodeDetail = episode;
        ProgressBar finalProgressBar = progressBar;
        LinearLayout finalProgressLayout = progressLayout;
        TextView finalTimeText = timeText;
        LinearLayout finalResumeLayout = resumeLayout;

        // The observer is declared for Object, so the value arrives untyped; anything other than a
        // Resume or null throws ClassCastException.
        Resume r = (Resume) o;
        if (r != null) {
            if (r.getTmdb() != null && r.getResumePosition() != null) {
                // The record's tmdb string must equal this episode's id as text (id 42 matches
                // "42") and its device id must equal this device's, so progress saved on another
                // device or for another episode is not shown.
                if (r.getTmdb().equals(String.valueOf(finalEpisodeDetail.getId())) && AppUtils.getDeviceId(finalHolder.adapter.context).equals(r.getDeviceId())) {
                    double progress;
                    // Percent watched in double arithmetic: position 1,800,000 of 3,600,000 gives
                    // 50.0, cast to 50 for the bar; a zero duration gives Infinity or NaN, which
                    // the int cast turns into Integer.MAX_VALUE or 0.
                    progress = (r.getResumePosition() * 100.0) / (r.getMovieDuration());
                    finalProgressBar.setVisibility(View.VISIBLE);
                    finalProgressLayout.setVisibility(View.VISIBLE);
                    finalProgressBar.setProgress((int) progress);
                    finalTimeText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(r, r.getMovieDuration()), true));
                    finalTimeText.setVisibility(View.VISIBLE);
                    finalResumeLayout.setVisibility(View.VISIBLE);
                } else {
                    // A record for another episode or device is treated the same as a missing
                    // record or position in the branches below.
                    finalProgressBar.setProgress(0);
                    finalProgressBar.setVisibility(View.GONE);
                    finalTimeText.setVisibility(View.GONE);
                    finalProgressLayout.setVisibility(View.GONE);
                    finalResumeLayout.setVisibility(View.GONE);
                }
            } else {
                finalProgressBar.setProgress(0);
                finalProgressBar.setVisibility(View.GONE);
                finalTimeText.setVisibility(View.GONE);
                finalProgressLayout.setVisibility(View.GONE);
                finalResumeLayout.setVisibility(View.GONE);
            }
        } else {
            finalProgressBar.setProgress(0);
            finalProgressBar.setVisibility(View.GONE);
            finalProgressLayout.setVisibility(View.GONE);
            finalTimeText.setVisibility(View.GONE);
            finalResumeLayout.setVisibility(View.GONE);
        }
    }


}
