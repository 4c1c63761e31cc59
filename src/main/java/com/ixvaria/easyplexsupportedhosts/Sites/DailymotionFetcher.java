/*
 * Requests a video's Dailymotion player metadata through the shared Volley queue.
 * AddToWatchlistTask gets the response along with an empty list, and DownloadCallbacks.KIND_5 gets
 * errors.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;

import com.alnelix.ui.downloadmanager.core.DownloadCallbacks;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AddToWatchlistTask;
import com.android.volley.toolbox.StringRequest;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DailymotionFetcher {
    public static void fetchDailymotion(String str, HostPickerItem hostPickerItem, Context context) {
        ArrayList arrayList = new ArrayList<>();
        Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(str);
        // Method 0 is GET. The id is the text after the first "com/" up to a single quote, with
        // "com/video/" removed. Input without "com/" is appended whole, so "x7abc" gives
        // .../video/x7abc.
        HostPicker.requestQueue(context).add(new StringRequest(0, android.support.v4.media.EpisodeAndTextHelpers.builderOf("https://www.dailymotion.com/player/metadata/video/").append(matcher.find() ? matcher.group(1).replace("com/video/", "") : str).toString(), new AddToWatchlistTask(arrayList, hostPickerItem, 6), DownloadCallbacks.KIND_5));
    }
}
