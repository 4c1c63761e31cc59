/*
 * Pulls a packed eval script out of a page, unpacks it with PackedScript, and reads the quoted
 * value assigned to MDCore.wurl as the stream URL. The value is given an http: scheme when it has
 * none, stored in the static ResolvedUrlHolder.resolvedUrl and reported as one "Normal" source
 * with false. If any step finds nothing, onError is called.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Utils.PackedScript;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class MdCoreResolver implements StringRequestListener {
    public final HostPickerItem callback;

    public MdCoreResolver(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = null;
        // Obtain the packed value
        Matcher packedMatcher = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(response);
        // group(0) is the whole match, from "eval" to the end of that line, because "." stops at
        // line breaks without DOTALL.
        String packedValue = packedMatcher.find() ? packedMatcher.group(0) : null;

        PackedScript packedScript = new PackedScript(packedValue);
        if (packedScript.detect()) {
            // Unpack the script
            String unpackedScript = packedScript.unpack();

            // Capture the MDCore.wurl value
            Matcher urlMatcher = Pattern.compile("MDCore.wurl=\\s*\"(.*?)\"", Pattern.MULTILINE).matcher(unpackedScript);
            String urlMatch = urlMatcher.find() ? urlMatcher.group(1) : null;
            // This is reached only with a non-empty capture. Writing the shared static means other
            // readers of ResolvedUrlHolder see the URL from the latest success, while a failure
            // leaves the earlier value in place.
            if (urlMatch != null && urlMatch.length() > 0) {
                videoSources = new ArrayList<>();
                // Set resolved URL
                ResolvedUrlHolder.resolvedUrl = urlMatch;

                // Prefix with "http:" when the scheme is missing
                if (!urlMatch.toLowerCase().startsWith("http:") && !urlMatch.toLowerCase().startsWith("https:")) {
                    ResolvedUrlHolder.resolvedUrl = androidx.appcompat.MiscHelpers.concat("http:", urlMatch);
                }
                com.nimbusds.jose.shaded.asm.VideoSources.addSource(ResolvedUrlHolder.resolvedUrl, "Normal", videoSources);
            }
        }
        if (videoSources == null || videoSources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(videoSources, false);
        }
    }

    @Override
    public void onError(ANError androidNetworkingError) {
        callback.onError();
    }

}
