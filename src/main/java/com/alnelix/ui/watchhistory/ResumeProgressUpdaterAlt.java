/*
 * Observer that turns an emitted Resume record into the progress display of a watch-history row.
 * Only records that have a stored position and were saved on this device, for the signed-in
 * profile or for no profile at all, change the views; others are ignored. An error hides the
 * progress text and leaves the layout as it was.
 */
package com.alnelix.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressUpdaterAlt implements io.reactivex.rxjava3.core.Observer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // Progress is only shown for the current profile on this device
        if (resume.getResumePosition() != null && (resume.getProfileId() == null || owner.adapter.sessionManager.getUser() != null
                && String.valueOf(owner.adapter.sessionManager.getUser().getId()).equals(resume.getProfileId()))
                && resume.getDeviceId().equals(AppUtils.getDeviceId(owner.adapter.context))) {
            // Multiplying by 100.0 first makes the division run in floating point; 900 of 3600
            // gives 25.0, which is set on the bar as 25.
            double longValue = (resume.getResumePosition() * 100.0d) / resume.getMovieDuration();
            owner.binding.progressLayout.setVisibility(View.VISIBLE);
            owner.binding.progressText.setVisibility(View.VISIBLE);
            owner.binding.progressBar.setProgress((int) longValue);
            owner.binding.progressText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume, resume.getMovieDuration()), true));
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        owner.binding.progressText.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }

    @Override
    public final void onComplete() {
    }

    public ResumeProgressUpdaterAlt(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder) {
        this.owner = watchHistoryViewHolder;
    }
}
