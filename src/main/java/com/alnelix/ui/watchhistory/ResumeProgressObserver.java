package com.alnelix.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.alnelix.data.model.media.Resume;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows resume progress on the watch history row when the position is set and the user, media id
 * and profile checks all pass.
 */
public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.j {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public ResumeProgressObserver(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void c(@NotNull Object resume) {

        Resume resume1 = (Resume) resume;

        // A null position leaves the progress views unchanged.
        if (resume1.getPosition() != null) {
            if (outer.adapter.userSession.getUser() != null && outer.adapter.userSession.getUser().getId() != null && outer.adapter.userSession.getUser().getId() == resume1.getMediaId() && resume1.getProfileId().equals(AppUtils.getProfileId(outer.adapter.context))) {

                // Percent watched: position 300 and duration 1200 give 25.0, shown as 25. A zero
                // duration gives infinity or NaN, which the int cast turns into Integer.MAX_VALUE
                // or 0.
                double progress = (double) resume1.getPosition() * 100 / resume1.getDuration();

                outer.views.progressContainer.setVisibility(View.VISIBLE);
                outer.views.progressBar.setProgress((int) progress);
                outer.views.progressText.setText(AppUtils.formatTime(androidx.mediarouter.media.r.c(resume1, resume1.getDuration()), true));

            }
        }

    }

    @Override
    public void onComplete() {
        // When the upstream emits complete
    }

    /**
     * Only the progress text is hidden; the container and the bar keep their state.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void a(@NotNull Throwable throwable) {
        // When the upstream throws any error
        outer.views.progressText.setVisibility(View.GONE);
    }

    @Override
    public void b(@NotNull Disposable disposable) {
    }
}
