/*
 * Unpacks the packed script on a player page with PackedScript and reports the first quoted
 * argument of a player.src(...) call as one "Normal" source. The listener gets onResult, or
 * onError when no script is detected, the argument is missing or empty, the list stays empty or
 * the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlayerSrcCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public PlayerSrcCallback(HostPickerItem hostPickerItem) {
        this.listener = hostPickerItem;
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList;
        // MULTILINE flag 8 keeps "." within a line, so only the rest of the line from "eval" goes
        // to PackedScript, or null when there is no eval.
        Matcher matcher = Pattern.compile("eval(.*)", 8).matcher(str);
        PackedScript packedScript = new PackedScript(matcher.find() ? matcher.group(0) : null);
        if (!packedScript.detect()) {
            arrayList = null;
        } else {
            String unpacked = packedScript.unpack();
            Matcher matcher2 = Pattern.compile(".*player.src\\s*\\(\"(([*])*.*?)\"", 8).matcher(unpacked);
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

    @Override
    public final void onError(ANError anError) {
        this.listener.onError();
    }
}
