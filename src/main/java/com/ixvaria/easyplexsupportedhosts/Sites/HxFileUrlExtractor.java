package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HxFileUrlExtractor {
    /**
     * The file code of an hxfile page: the path after the host, cut at its first "/" and without
     * ".html", so https://hxfile.co/abc123/name.mp4.html gives abc123. Without a path, url is
     * returned as is.
     */
    public static String getFileCode(String url) {
        Matcher matcher = Pattern.compile("https?:\\/\\/[^\\/]+\\/(?:embed-)?([^\\/?#]+)").matcher(url);
        if (!matcher.find()) {
            return url;
        }
        return matcher.group(1).replace(".html", "");
    }
}
