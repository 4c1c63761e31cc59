/*
 * Shows or hides the resume-progress block on SerieDetailsActivity from a saved resume point. The
 * point is used only when its media id equals the history entry's series id and it was saved on
 * this device; then the info layout, progress bar and remaining-time label appear with the
 * percentage watched. Any other point resets the bar to zero and hides the bar, the label and the
 * info layout. Subscription, completion and errors change nothing.
 */
package com.alnelix.ui.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onComplete() {}

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(history.seriesId) && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            // Percent watched as a double: position 3000 of duration 12000 gives 25.0, which
            // becomes progress 25 after the cast.
            double intValue = (resume.getResumePosition().intValue() * 100.0d) / resume.getDuration().intValue();
            this.activity.binding.infoLayout.setVisibility(View.VISIBLE);
            this.activity.binding.loadingBar.setVisibility(View.VISIBLE);
            this.activity.binding.loadingBar.setProgress((int) intValue);
            this.activity.binding.seeAllText.setVisibility(View.VISIBLE);
            this.activity.binding.seeAllText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getDuration().intValue()), true));
            return;
        }
        this.activity.binding.loadingBar.setProgress(0);
        this.activity.binding.loadingBar.setVisibility(View.GONE);
        this.activity.binding.seeAllText.setVisibility(View.GONE);
        this.activity.binding.infoLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {}
}
