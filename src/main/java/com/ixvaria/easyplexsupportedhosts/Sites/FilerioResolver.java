package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * filerio: the file page's video element names the stream in its source elements; each becomes a
 * source, labelled by its label attribute or Normal.
 */
public final class FilerioResolver {

    public static void resolve(String url, HostPickerItem listener) {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(url);
        builder.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new ANRequest<>(builder).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> sources = new ArrayList<>();
                for (Element source : Jsoup.parse(response).select("video source[src]")) {
                    String label = source.attr("label");
                    VideoSources.addSource(source.attr("src"), label.isEmpty() ? "Normal" : label, sources);
                }
                if (sources.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onResult(sources, sources.size() > 1);
                }
            }

            @Override
            public void onError(ANError anError) {
                listener.onError();
            }
        });
    }
}
