/*
 * Looks for the first quoted file value ending in any character plus m3u8 and passes it to
 * listener.onResult with false as a single source labelled Normal. A failed request goes to
 * listener.onError without any toast.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Takes the first quoted file value ending in m3u8, and reports a missing URL with a toast as well
 * as to the listener.
 */
public final class ToastM3u8Callback implements StringRequestListener {
    /**
     * Read only by Toast.makeText in the no-URL case.
     */
    public final Context context;
    public final HostPickerItem listener;

    public ToastM3u8Callback(HostPickerItem listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onResponse(String str) {
        ArrayList dlna = new ArrayList();
        // Flag 8 is Pattern.MULTILINE. Escaped characters inside the quotes stay in the URL.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(str);
        String url = matcher.find() ? matcher.group(1) : null;
        boolean missing = true;
        // missing stays true for both null and an empty string. A match always has at least four
        // characters, so only the null case occurs in practice.
        if (url != null && !url.isEmpty()) {
            missing = false;
        }
        if (!missing) {
            Timber.d("URI %s", url);
            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = url;
            dlna.add(videoSource);
            // dlna has just received one element, so this check always takes the onResult branch.
            if (dlna.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(dlna, false);
            }
        } else {
            // The listener is told through onError. Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Error", 0).show();
            this.listener.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        // No toast is shown here, unlike the no-URL case.
        this.listener.onError();
    }
}
