package com.alnelix.ui.downloadmanager.ui.main;

import android.content.Context;
import android.net.Uri;

import com.alnelix.data.local.entity.Download;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.util.AppUtils;

/**
 * What the player-choice dialogs of a saved download do with the link picked for it: play it in
 * the app's player, or queue it in the download engine. settingsManager gives the User-Agent the
 * outside players are sent.
 */
public class DownloadManagerPresenter {
    public final Context context;
    public final SettingsManager settingsManager;

    public DownloadManagerPresenter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** Plays url in the app's player under the download's title and poster. */
    public void playDownload(Download download, String url) {
        AppUtils.openPlayer(context, download.getTitle(), url, download.getPosterPath());
    }

    /**
     * Queues url in the download engine as the download's title, in the save-downloads-in folder,
     * with the app's User-Agent.
     */
    public void enqueue(Download download, String url) {
        Uri dir = Uri.parse(DownloadInjector.getSettings(context).getDownloadPath());
        DownloadInfo info = new DownloadInfo(dir, url, download.getTitle());
        info.mediaId = download.getId();
        info.userAgent = settingsManager.getSettings().getUserAgent();
        DownloadManager2.getInstance(context).addDownload(info);
    }
}
