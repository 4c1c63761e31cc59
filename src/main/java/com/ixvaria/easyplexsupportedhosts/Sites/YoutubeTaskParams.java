/*
 * Bundles an Android Context, a raw ArrayList and the host-picker callback into one object that
 * also serves as a YoutubeExtractorListener; all three fields are set once in the constructor and
 * stay final.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;

import java.util.ArrayList;

import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeExtractorListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class YoutubeTaskParams implements YoutubeExtractorListener {

    public final Context context;
    public final ArrayList list;
    public final HostPickerItem callback;

    public YoutubeTaskParams(Context context, ArrayList list, HostPickerItem callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }
}
