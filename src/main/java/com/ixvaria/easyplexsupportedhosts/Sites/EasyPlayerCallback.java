package com.ixvaria.easyplexsupportedhosts.Sites;


import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An easyplayer /v/ page: the escaped "file" value, made absolute with https: when it starts
 * with //.
 */
public final class EasyPlayerCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public EasyPlayerCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        String file = SourceExtractor.extractFileUrl(response);
        if (file != null) {
            file = file.replace("\\/", "/");
            VideoSources.addSource(file.startsWith("//") ? "https:" + file : file, "Normal", sources);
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
}
