/*
 * Builds mp4upload's embed page address from a page address. Input that contains "embed-" or lacks
 * "com/" comes back unchanged.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mp4UploadUrlResolver {
    public static String buildEmbedUrl(String str) {
        if (!str.contains("embed-")) {
            Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(str);
            if (matcher.find()) {
                String group = matcher.group(1);
                // For .com/abc123/film.mp4, everything from the last slash on is cut, which leaves
                // abc123 for the embed address.
                return android.support.v4.media.HostAndTextHelpers.join("https://www.mp4upload.com/embed-",
                        group.contains("/") ? group.substring(0, group.lastIndexOf("/")) : group, ".html");
            }
        }
        return str;
    }
}
