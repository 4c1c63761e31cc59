/*
 * Callback with two roles, chosen by which interface calls it. As an Rx Consumer, eventTime holds
 * a DownloadListFragment, and each emitted list of DownloadInfo is passed with flag to
 * deleteDownloads on that fragment's view-model download manager. As a ListenerSet event,
 * eventTime holds an ExoPlayer EventTime, which is passed with flag and each listener to
 * DefaultAnalyticsCollector.W.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class EpisodeListHolder implements io.reactivex.functions.Consumer, ListenerSet.Event {
    public final Object eventTime;
    public final boolean flag;

    public EpisodeListHolder(final Object o, final boolean flag) {
        this.eventTime = o;
        this.flag = flag;
    }

    /**
     * toArray with an empty array yields a DownloadInfo[] sized to the list, so an empty list
     * still calls deleteDownloads with no entries.
     */
    @Override
    public final void accept(final Object o) {
        ((DownloadListFragment)this.eventTime).viewModel.downloadManager.deleteDownloads(this.flag, (DownloadInfo[])((List)o).toArray(new DownloadInfo[0]));
    }

    @Override
    public final void invoke(final Object o) {
        DefaultAnalyticsCollector.W((AnalyticsListener.EventTime)this.eventTime, this.flag, (AnalyticsListener)o);
    }
}
