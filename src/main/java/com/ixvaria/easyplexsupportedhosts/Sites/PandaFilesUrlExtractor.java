package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PandaFilesUrlExtractor {
    /**
     * URLs already containing "embed-" are returned unchanged. Otherwise the id is the text after
     * "com/", cut at its last "/", and the embed page of that id is returned. Without "com/", url
     * is returned as is.
     */
    public static String buildEmbedUrl(String url) {
        if (!url.contains("embed-")) {
            Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(url);
            if (matcher.find()) {
                String id = matcher.group(1);
                if (id.contains("/")) {
                    id = id.substring(0, id.lastIndexOf("/"));
                }
                return "https://pandafiles.com/embed-" + id + ".html";
            }
        }
        return url;
    }
}
