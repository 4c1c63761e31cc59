/*
 * Observes a saved Resume for a watch-history card and shows its progress bar and time text. They
 * appear only if the resume has a position and belongs to the signed-in user and the current
 * profile. On error, the progress text is hidden.
 */
package com.alnelix.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public ResumeProgressObserver(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object resume) {

        Resume resume1 = (Resume) resume;

        // A null position means no saved progress, and the card stays as it is.
        if (resume1.getPosition() != null) {
            // The user's id is stringified before comparison because the resume stores it as a
            // string. Profiles are compared with Objects.equals, so two null profile ids match.
            if (outer.adapter.sessionManager.getUser() != null && outer.adapter.sessionManager.getUser().getId() != null && String.valueOf(outer.adapter.sessionManager.getUser().getId()).equals(resume1.getUserId()) && java.util.Objects.equals(resume1.getProfileId(), AppUtils.getProfileId(outer.adapter.context))) {

                // The percentage is computed in double: position 30000 of duration 120000 gives
                // 25.0, and the bar is set to 25. A zero duration gives Infinity or NaN, which the
                // int cast turns into Integer.MAX_VALUE or 0.
                double progress = (double) resume1.getPosition() * 100 / resume1.getDuration();

                outer.binding.progressLayout.setVisibility(View.VISIBLE);
                outer.binding.progressText.setVisibility(View.VISIBLE);
                outer.binding.progressBar.setProgress((int) progress);
                outer.binding.progressText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume1, resume1.getDuration()), true));

            }
        }

    }

    @Override
    public void onComplete() {
        // When the upstream emits complete
    }

    /**
     * Only the text is hidden; the progress layout keeps whatever visibility it had.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
        // When the upstream throws any error
        outer.binding.progressText.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
