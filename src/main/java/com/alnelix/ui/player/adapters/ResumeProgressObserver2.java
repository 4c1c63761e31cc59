/*
 * Shows saved watch progress on an episode row from Resume values emitted by an RxJava stream.
 * Each emitted value either fills the row's progress bar and time text or hides both, so the row
 * reflects the latest value. Subscription, errors and completion do nothing.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeProgressObserver2(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;

        // A resume matches only when its episode id equals the episode number as text and its
        // profile id equals the current user id; any null id or position falls to the hidden
        // branch.
        if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(episode.getEpisodeNumber())) && AppUtils.getUserId(holder.adapter.context).equals(resume.getProfileId())) {
            int progress = resume.getPosition().intValue();
            // For example, a position of 30000 with a duration of 120000 gives 25.0, shown as 25
            // on the bar.
            double progressPercent = (progress * 100.0d) / resume.getDuration().intValue();
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.duration.setVisibility(View.VISIBLE);
            holder.binding.progress.setProgress((int) progressPercent);
            holder.binding.duration.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getDuration().intValue()), true));
        } else {
            holder.binding.progress.setProgress(0);
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.duration.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
