package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.repository.MediaRepository;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

/**
 * Two jobs for one history entry: run deletes the stored row (the delete dialog's action), and
 * completion of the StartApp video ad plays the entry through the holder's playMedia.
 */
public final class RemoveHistoryTask implements Action, VideoListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public final History history;

    public RemoveHistoryTask(WatchHistoryAdapter.WatchHistoryViewHolder outer, History history) {
        this.outer = outer;
        this.history = history;
    }

    @Override
    public void run() {
        History history1 = this.history;
        WatchHistoryAdapter.WatchHistoryViewHolder viewHolder = this.outer;
        MediaRepository mediaRepository = viewHolder.adapter.mediaRepository;
        Object[] mediaTitle = new Object[]{history1.getTitle()};
        // The title is wrapped in an array so it fills the single %s.
        Timber.d("Removing %s to database", mediaTitle);
        mediaRepository.historyDao.delete(history1);
    }

    @Override
    public void onVideoCompleted() {
        outer.playMedia(history);
    }
}
