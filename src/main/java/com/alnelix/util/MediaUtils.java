package com.alnelix.util;

import android.content.Context;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.manager.SettingsManager;

/**
 * Download of a latest episode's link, handed to the ADM download manager as AppUtils.startDownload
 * does for a media or an episode (which a latest episode is neither of).
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Hands the link to ADM named after the episode; opens ADM's store page when it is missing. */
    public static void downloadLatestEpisode(Context context, String url, LatestEpisodes episode, SettingsManager settingsManager) {
        AppUtils.sendToDownloader(context, "com.dv.adm", url, episode.getName());
    }
}
