/*
 * Observer that shows a row's resume progress once a Resume record arrives. When the record
 * belongs to this device and to the signed-in profile, or carries no profile, it reveals the
 * progress views, fills the bar with the watched percentage and sets the text. An error hides only
 * the progress text.
 */
package com.alnelix.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressUpdater implements io.reactivex.rxjava3.core.Observer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // Progress is only shown for the current profile on this device
        if (resume.getResumePosition() != null && (resume.getProfileId() == null || owner.adapter.sessionManager.getUser() != null
                && String.valueOf(owner.adapter.sessionManager.getUser().getId()).equals(resume.getProfileId()))
                && resume.getDeviceId().equals(AppUtils.getDeviceId(owner.adapter.context))) {
            // Percentage of the movie watched: position 1800 of duration 3600 gives 50.0, and the
            // int cast below truncates a value such as 33.9 to 33.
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

    public ResumeProgressUpdater(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder) {
        this.owner = watchHistoryViewHolder;
    }
}
