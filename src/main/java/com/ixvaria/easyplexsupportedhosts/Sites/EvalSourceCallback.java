/*
 * Turns a response into a labelled source list by finding a packed eval script, unpacking it
 * through PackedScript, and reading the first quoted file value ending in v, one character and
 * mp4, plus the first quoted label value. The pair goes to VideoSources.addSource, and the list,
 * ordered by VideoSources.sortByLabel, reaches listener.onResult with true. A miss at any step, or
 * a failed request, ends in listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EvalSourceCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public EvalSourceCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String str) {
        ArrayList sourceList = null;
        // Flag 8 is Pattern.MULTILINE, and because . stops at line breaks, group 0 runs from the
        // first "eval" to the end of that line; with no match PackedScript receives null.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        PackedScript packer = new PackedScript(matcher.find() ? matcher.group(0) : null);
        if (packer.isPacked()) {
            Matcher matcher2 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", 8).matcher(packer.unpack());
            String url = matcher2.find() ? matcher2.group(1) : null;
            // The label is searched on its own in the unpacked text, so it is the first label
            // anywhere rather than the one next to the file, and it may stay null.
            Matcher matcher3 = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", 8).matcher(packer.unpack());
            String label = matcher3.find() ? matcher3.group(1) : null;
            if ((url == null || url.length() <= 0) ? false : true) {
                ArrayList sourceList2 = new ArrayList();
                VideoSources.addSource(url, label, sourceList2);
                // If addSource left the list empty it becomes null here, so the final check
                // reports onError.
                sourceList2 = sourceList2.isEmpty() ^ true ? sourceList2 : null;
                sourceList = sourceList2;
            }
        }
        if (sourceList != null) {
            this.listener.onResult(VideoSources.sortByLabel(sourceList), true);
        } else {
            this.listener.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        this.listener.onError();
    }
}
