/*
 * Unpacks the packed script on a player page with PackedScript and reports the quoted .m3u8
 * address after "file:" as one "Normal" source. The listener gets onResult, or onError when no
 * script is detected, no address is found, the list stays empty or the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EvalPlayerCallback implements StringRequestListener {
    public final HostPickerItem listener;

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList;
        // Flag 8 is Pattern.MULTILINE, but "." still stops at a line end, so group(0) runs from
        // "eval" to the end of that line only. Without a match, PackedScript receives null.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        PackedScript packedScript = new PackedScript(matcher.find() ? matcher.group(0) : null);
        if (!packedScript.detect()) {
            arrayList = null;
        } else {
            String unpacked = packedScript.unpack();
            Matcher matcher2 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(unpacked);
            String group = matcher2.find() ? matcher2.group(1) : null;
            if (group != null && group.length() > 0) {
                arrayList = new ArrayList<>();
                com.nimbusds.jose.shaded.asm.VideoSources.addSource(group, "Normal", arrayList);
                if (arrayList.isEmpty()) {
                    arrayList = null;
                }
            } else {
                arrayList = null;
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onResult(arrayList, false);
        }
    }

    public EvalPlayerCallback(HostPickerItem hostPickerItem) {
        this.listener = hostPickerItem;
    }

    @Override
    public final void onError(ANError anError) {
        this.listener.onError();
    }
}
