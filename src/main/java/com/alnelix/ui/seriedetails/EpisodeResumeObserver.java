/*
 * Receives a saved resume point for one episode row and either shows a watch-progress bar and
 * remaining-time label in that row's binding or resets and hides them. A resume point counts only
 * when its media id equals the episode id as text and it was saved on this device, so progress
 * from other episodes or devices never appears in the row. Subscription, completion and errors are
 * ignored, leaving the row as it was.
 */
package com.alnelix.ui.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class EpisodeResumeObserver implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter.AdActionHelper owner;
    public final Episode episode;

    public EpisodeResumeObserver(EpisodeAdapter.AdActionHelper owner, Episode episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onComplete() {}

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // The null checks run first so the equals calls never see a missing id or position; an
        // episode with id 42 matches only a media id of "42".
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(this.episode.getId())) && AppUtils.getDeviceId(this.owner.adapter.context).equals(resume.getDeviceId())) {
            // Percent watched as a double, e.g. position 1500 of duration 6000 gives 25.0, which
            // the cast below turns into progress 25.
            double intValue = (resume.getResumePosition().intValue() * 100.0d) / resume.getDuration().intValue();
            this.owner.binding.progressBar.setVisibility(View.VISIBLE);
            this.owner.binding.remainingTimeText.setVisibility(View.VISIBLE);
            this.owner.binding.progressBar.setProgress((int) intValue);
            this.owner.binding.remainingTimeText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getDuration().intValue()), true));
            return;
        }
        this.owner.binding.progressBar.setProgress(0);
        this.owner.binding.progressBar.setVisibility(View.GONE);
        this.owner.binding.remainingTimeText.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
    }
}
