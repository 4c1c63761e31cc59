package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 4shared video and embed pages: the first source element of the video, or else the page's
 * og:video meta value. The video/ page is read as its web/embed/ form.
 */
public final class FourSharedResolver {

    public static void resolve(Context context, String url, HostPickerItem listener) {
        String embedUrl = url.replace("/video/", "/web/embed/");
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(embedUrl);
        builder.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new ANRequest<>(builder).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> sources = new ArrayList<>();
                Document page = Jsoup.parse(response);
                Element source = page.selectFirst("video source[src]");
                Element meta = page.selectFirst("meta[property=og:video]");
                if (source != null) {
                    VideoSources.addSource(source.attr("src"), "Normal", sources);
                } else if (meta != null && !meta.attr("content").isEmpty()) {
                    VideoSources.addSource(meta.attr("content"), "Normal", sources);
                }
                if (sources.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onResult(sources, false);
                }
            }

            @Override
            public void onError(ANError anError) {
                listener.onError();
            }
        });
    }
}
