package com.ixvaria.easyplexsupportedhosts.callbacks;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * What a site extractor reports to: the sources it found (several qualities when the flag is
 * true), or onError when nothing could be resolved. HostPicker.HostPickerItem is this type.
 */
public interface HostPickerItem {
    void onResult(ArrayList<VideoSource> sources, boolean multipleQualities);

    void onError();
}
