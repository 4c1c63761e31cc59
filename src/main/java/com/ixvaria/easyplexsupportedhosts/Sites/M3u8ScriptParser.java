/*
 * Parses an HTML page with jsoup and unpacks each text/javascript script that PackedScript.detect
 * accepts. It then searches the unpacked code for a file: "..." value ending in m3u8. Each match
 * adds a "Normal" source, and the list goes to the host-picker callback with false, or onError is
 * called if nothing matched or the request failed.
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

public final class M3u8ScriptParser implements StringRequestListener {
    public final HostPickerItem callback;

    public M3u8ScriptParser(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();

        for (org.jsoup.nodes.Element tag : org.jsoup.Jsoup.parse(response).select("script")) {
            // contentEquals needs an exact match. A script without a type attribute, where jsoup's
            // attr returns the empty string, is skipped, and so is one with another type such as
            // "application/javascript".
            if (tag.attr("type").contentEquals("text/javascript")) {

                PackedScript packedScript = new PackedScript(tag.data());
                if (packedScript.detect()) {
                    String unpackedScript = packedScript.unpack();

                    Matcher urlMatcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(unpackedScript);
                    String src = urlMatcher.find() ? urlMatcher.group(1) : null;
                    // Only the first m3u8 match in each script counts, but several scripts can
                    // each add one, all labelled "Normal".
                    if (src != null && src.length() > 0) {
                        VideoSource source = new VideoSource();
                        source.label = "Normal";
                        source.url = src;
                        videoSources.add(source);
                    }
                }
            }
        }
        if (videoSources.isEmpty()) {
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
