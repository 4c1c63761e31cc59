/*
 * Holds, for one quality pick, the clicked index, the array it indexes, the options list and the
 * host listener. It is a YoutubeResultListener that QualityDialogClickListener creates per click
 * and hands to both request dispatchers.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeResultListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;

public final class YoutubeQualityChoice implements YoutubeResultListener {
    public final HostPickerItem listener;
    public final ArrayList options;
    public final CharSequence[] labels;
    public final int index;

    public YoutubeQualityChoice(CharSequence[] labels, int index, ArrayList options, HostPickerItem listener) {
        this.labels = labels;
        this.index = index;
        this.options = options;
        this.listener = listener;
    }
}
