package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * gavid's /v/ and /f/ pages: the video id goes to the host's source API, whose "data" array of
 * file and label objects DataArrayCallback reads. A URL without an id is an error at once.
 */
public final class GavidResolver {

    public static void resolve(String url, HostPickerItem listener) {
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
        if (!matcher.find()) {
            listener.onError();
            return;
        }
        String id = matcher.group(3).replaceAll("&|/", "");
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://gavid.xyz/api/source/" + id);
        new ANRequest<>(builder).getAsString(new DataArrayCallback(listener));
    }
}
