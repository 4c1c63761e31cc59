package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks the first eval line and reads the URL from an HTML-escaped v-bind:file object.
 */
public final class VueBindSourceCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public VueBindSourceCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String str) {
        ArrayList sourceList = null;
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        PackedScript packer = new PackedScript(matcher.find() ? matcher.group(0) : null);
        if (packer.isPacked()) {
            // The lazy group stops at the first ":0}" and keeps all text before it. An entity such
            // as &quot; just before the colon therefore stays in the URL.
            Matcher matcher2 = Pattern.compile("v-bind:file\\s*=\\s*\\\"\\{&quot;\\s*(.*?):0}", 8).matcher(packer.unpack());
            String url = matcher2.find() ? matcher2.group(1) : null;
            if ((url == null || url.length() <= 0) ? false : true) {
                ArrayList sourceList2 = new ArrayList();
                // The label is always "Normal" here.
                VideoSources.addSource(url, "Normal", sourceList2);
                sourceList2 = sourceList2.isEmpty() ^ true ? sourceList2 : null;
                sourceList = sourceList2;
            }
        }
        // Null and empty both end in onError. The list is passed on without VideoSources.sortByLabel and with false.
        if (sourceList != null && (sourceList.isEmpty() ^ true)) {
            this.listener.onResult(sourceList, false);
        } else {
            this.listener.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        this.listener.onError();
    }
}
