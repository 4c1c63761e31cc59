/*
 * Fetches a page and takes the src of its first HTML source tag as the playable address.
 * loadEmbedSource starts the request and returns at once. The anonymous listener later reports one
 * source labelled Normal, added through VideoSources.addSource. It calls onError when the tag is
 * absent or the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmbedSourceExtractor {

    public static void loadEmbedSource(String url, HostPickerItem listener) {
        ANRequest.d request = new ANRequest.d<>(url);
        new ANRequest<>(request).getAsString(new StringRequestListener() {
            @Override
            public final void onResponse(String response) {
                // Only double-quoted src attributes written exactly as <source src=" are matched.
                Pattern p = Pattern.compile("<source src=\"(.*?)\"",
                        Pattern.MULTILINE);
                Matcher m = p.matcher(response);
                // This local shadows the url parameter; from here on url means the extracted
                // address, not the page address.
                String url = null;
                if (m.find()) {
                    url = m.group(1);
                }
                if (url != null) {
                    ArrayList<VideoSource> result = new ArrayList<>();
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(url, "Normal", result);
                    listener.onResult(result, false);
                } else {
                    listener.onError();
                }
            }

            @Override
            public final void onError(ANError anError) {
                listener.onError();
            }
        });
    }

}
