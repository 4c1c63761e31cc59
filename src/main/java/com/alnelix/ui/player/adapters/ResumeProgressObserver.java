/*
 * RxJava observer that shows how far an episode was watched on its row. For each Resume, the
 * progress bar and remaining-time label appear only when the record has a TMDB id and position,
 * that id equals the episode id and the device id matches this device; any other record hides both
 * and resets the bar to 0. Errors and completion are ignored, so the row keeps its last state.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final PlayerAdapterHolder.EpisodeCallback holder;
    public final Episode episode;

    public ResumeProgressObserver(PlayerAdapterHolder.EpisodeCallback episodeCallback, Episode episode) {
        this.holder = episodeCallback;
        this.episode = episode;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;

        // Both null checks come first so the comparisons below never meet a null id or position.
        if (resume.getTmdbId() != null && resume.getResumePosition() != null) {
            // The episode id is compared as text, so id 42 matches a tmdbId of "42".
            if (resume.getTmdbId().equals(String.valueOf(this.episode.getId())) && AppUtils.getDeviceId(this.holder.adapter.player).equals(resume.getDeviceId())) {

                double d1 = (resume.getResumePosition() * 100.0);

                // A zero duration gives an infinite or NaN percent, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                double progressPercent = d1 / resume.getMovieDuration();

                this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                this.holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                // The bar takes the truncated percent and the label the whole minutes left (times
                // are in ms). So 30 of 120 minutes puts 25 on the bar and "90 min remaining" in
                // the label.
                this.holder.binding.resumeProgressBar.setProgress((int) progressPercent);
                this.holder.binding.timeRemaining.setText((resume.getMovieDuration() - resume.getResumePosition()) / 60000 + " min remaining");
            } else {
                // Resetting to 0 and hiding keeps a previously shown value off this row.
                this.holder.binding.resumeProgressBar.setProgress(0);
                this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
                this.holder.binding.timeRemaining.setVisibility(View.GONE);
            }
        } else {
            this.holder.binding.resumeProgressBar.setProgress(0);
            this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemaining.setVisibility(View.GONE);

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
