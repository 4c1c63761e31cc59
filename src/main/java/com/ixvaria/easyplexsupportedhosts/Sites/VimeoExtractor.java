/*
 * Builds a Vimeo config address from text that holds a link and requests it, leaving the reply to
 * VimeoConfigCallback. The id is the text after the first com/ up to a single quote, minus its
 * last slash-separated segment. Without a match the whole input is appended unchanged.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VimeoExtractor {

    public static void loadVimeoConfig(String response, HostPickerItem listener) {
        StringBuilder url = new StringBuilder("https://player.vimeo.com/video/");
        String regex = "com\\/([^']*)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(response);
        // Keep the video id after the domain, dropping the last path segment if any
        if (matcher.find()) {
            response = matcher.group(1);
            if (response.contains("/")) {
                response = response.substring(0, response.lastIndexOf("/"));
            }
        }
        url.append(response).append("/config");
        ANRequest.d request = new ANRequest.d<>(url.toString());
        new ANRequest(request).getAsString(new VimeoConfigCallback(listener));
    }

}
