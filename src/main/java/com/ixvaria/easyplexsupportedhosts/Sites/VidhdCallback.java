/*
 * Reports the first quoted file value ending in .m3u8 or .mp4 as one Normal source. The flag it
 * passes is false because at most one match is taken. The Context is used only for the toast shown
 * when the page has no such value.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A vidhd embed page: the first quoted file value ending in m3u8 or mp4. A page without one shows
 * a short "Error" toast and reports onError.
 */
public final class VidhdCallback implements StringRequestListener {
    public final Context context;
    public final HostPickerItem listener;

    public VidhdCallback(Context context, HostPickerItem listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // The extension must sit right before the closing quote. For example, file: "v.mp4?t=1"
        // does not match, and the search moves on to a later file value in the page.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*\\.(?:m3u8|mp4))\"").matcher(response);
        if (matcher.find()) {
            VideoSources.addSource(matcher.group(1), "Normal", sources);
            listener.onResult(sources, false);
        } else {
            // This branch covers a page that loaded but held no match. A failed request goes to
            // onError without a toast.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            listener.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        listener.onError();
    }
}
