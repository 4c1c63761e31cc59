package com.alnelix.ui.downloadmanager.ui.main;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;

/**
 * Deletes the downloads selected in DownloadListFragment (confirmed in its delete dialog), with
 * their files when withFile is set.
 */
public final class DownloadArrayConsumer implements io.reactivex.functions.Consumer<List<DownloadItem>> {
    public final DownloadListFragment fragment;
    public final boolean withFile;

    public DownloadArrayConsumer(DownloadListFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public final void accept(List<DownloadItem> items) {
        DownloadInfo[] infos = new DownloadInfo[items.size()];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = items.get(i).info;
        }
        fragment.viewModel.downloadManager.deleteDownloads(withFile, infos);
    }
}
