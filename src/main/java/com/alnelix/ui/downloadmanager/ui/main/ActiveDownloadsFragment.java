package com.alnelix.ui.downloadmanager.ui.main;

import com.alnelix.R;
import com.alnelix.ui.animes.MultiCallbackDispatcher;
import com.alnelix.ui.downloadmanager.core.filter.DownloadFilters;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.ui.AboutDialog;

/**
 * The completed tab (the pager's second page): downloads that have ended, kept by DownloadFilters
 * id 1 (a finished status). Deleting one asks first, in the "delete_download_dialog", whose answer
 * MultiCallbackDispatcher kind 5 carries out on selectedDownload.
 */
public class ActiveDownloadsFragment extends DownloadListFragment implements DownloadListAdapter.ItemActionListener {
    public static final int DEFAULT_POSITION = 1;
    public static final int classLoadMarker = 0;
    public DownloadInfo selectedDownload;

    public ActiveDownloadsFragment() {
        super(new DownloadFilters(1));
    }

    @Override
    public final void onItemRemove(final DownloadItem downloadItem) {
        this.viewModel.downloadManager.removeDownload(downloadItem.info.id);
    }

    @Override
    public final void onItemDelete(final DownloadItem downloadItem) {
        // One dialog at a time: a second tap while it shows changes nothing.
        if (getChildFragmentManager().findFragmentByTag("delete_download_dialog") != null) {
            return;
        }
        this.selectedDownload = downloadItem.info;
        this.deleteDialog = AboutDialog.newInstance(getString(R.string.deleting), getString(R.string.delete_selected_download),
                R.layout.dialog_delete_downloads, getString(R.string.ok), getString(R.string.cancel), false);
        this.deleteDialog.show(getChildFragmentManager(), "delete_download_dialog");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Released with the list's other subscriptions in onStop.
        this.disposables.add(this.dialogViewModel.dialogEvents.subscribe(new MultiCallbackDispatcher(this, 5)));
        this.loadDownloads();
    }
}
