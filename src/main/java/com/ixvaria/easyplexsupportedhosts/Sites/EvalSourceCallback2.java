/*
 * Extracts a video address hidden in a packed JavaScript eval block. onResponse takes the text
 * from the first eval to the end of its line and lets PackedScript check and unpack it. It then
 * searches the unpacked code for an https address after a file mention. A found address becomes
 * one source labelled Normal; every other outcome calls listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EvalSourceCallback2 implements StringRequestListener {
    public final HostPickerItem listener;

    public EvalSourceCallback2(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        String extractedJs = null;
        // Without DOTALL the dot stops at a line break, so only the rest of the line holding eval
        // is taken; group 0 keeps the eval word itself.
        Pattern eval = Pattern.compile("eval(.*)", Pattern.MULTILINE);
        Matcher matcher = eval.matcher(response);
        if (matcher.find()) {
            extractedJs = matcher.group(0);
        }
        PackedScript js = new PackedScript(extractedJs);
        if (js.isPacked()) {
            String resp = js.unpack();
            Pattern pattern = Pattern.compile(".*file.*(https:.*3)\".*",
                    Pattern.MULTILINE);
            String url = null;
            Matcher matchers = pattern.matcher(resp);
            if (matchers.find()) {
                url = matchers.group(1);
            }

            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = url;

            if (url != null) {
                result.add(videoSource);
            }
        }
        // The list is empty when the script is not packed. A packed script without a URL
        // also yields no entry.
        if (result.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(result, false);
        }
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
