/*
 * Queue variant of the download list. It passes MultiRoleHandler.DEFAULT_INSTANCE as the filter
 * and, by implementing ItemActionListener, lets the base row menu's Delete reach onItemDelete. On
 * each start it switches the shared layout to the queue title and empty message, then streams the
 * stored downloads.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.view.View;

import com.alnelix.R;
import com.alnelix.ui.base.MultiRoleHandler;

public class QueueDownloadListFragment extends DownloadListFragment implements DownloadListAdapter.ItemActionListener {
    public static final int DEFAULT_POSITION;

    public QueueDownloadListFragment() {
        super(MultiRoleHandler.DEFAULT_INSTANCE);
    }

    @Override
    public final void onItemRemove(final DownloadItem downloadItem) {
        this.viewModel.downloadManager.removeDownload(downloadItem.info.id);
    }

    @Override
    public final void onItemDelete(final DownloadItem downloadItem) {
        // Delete passes the whole DownloadInfo and true to deleteDownloads, while onItemRemove
        // passes only the id to removeDownload.
        this.viewModel.downloadManager.deleteDownloads(true, downloadItem.info);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.binding.fragmentTitleDownloadCompleted.setVisibility(View.GONE);
        this.binding.fragmentTitleDownloadQueue.setVisibility(View.VISIBLE);
        this.binding.messageCompletedDownloadsEmpty.setVisibility(View.GONE);
        this.binding.messageQueueDownloadsEmpty.setVisibility(View.VISIBLE);
        this.binding.messageQueueDownloadsEmpty.setText(this.getString(R.string.queue_download_message_fragment));
        // Called after super.onStart, so the stream joins the same disposables; onStop clears it
        // and the next start subscribes again.
        this.loadDownloads();
    }

    static {
        DEFAULT_POSITION = 0;
    }
}
