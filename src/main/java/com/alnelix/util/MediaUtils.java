package com.alnelix.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.dv.adm");
        intent.putExtra("title", episode.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dv.adm"));
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(market);
        }
    }
}
