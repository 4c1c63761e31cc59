/*
 * Shows an episode's saved watch progress on its list row. Each Resume emitted by the observed
 * stream is checked against the row's episode and the current device. A match reveals and fills
 * the progress bar and time label; anything else resets and hides them.
 */
package com.alnelix.ui.animes;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements io.reactivex.rxjava3.core.Observer {
    public ResumeProgressObserver2(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object o) {
        Resume t = (Resume) o;
        // Both fields must be non-null, the episode id must equal the row episode's id as a
        // string, and the record's device id must equal this device's.
        if (t.getEpisodeId() != null && t.getPosition() != null && t.getEpisodeId().equals(String.valueOf(episode.getId())) &&
                AppUtils.getDeviceId(holder.adapter.context).equals(t.getDeviceId())) {
            // Percent watched, computed in floating point: position 300 of duration 1200 gives
            // 25.0, which is then truncated to 25 for the bar.
            final double progress = t.getPosition() * 100.0 / t.getDuration();
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.timeView.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progress);
            holder.binding.timeView.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(t, t.getDuration()), true));
        }
        else {
            // Reset to 0 before hiding, so the bar holds no leftover value if it is made visible
            // again.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.timeView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
