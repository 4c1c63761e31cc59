/*
 * Pulls from page text the first quoted address after "file:" that ends in .m3u8 or .mp4, or
 * returns null when none matches.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileUrlExtractor {
    public static String extractM3u8Url(String str) {
        // Escaped quotes stay inside the value, and file:"a.m3u8?x" does not match.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(str);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static String extractMp4Url(String str) {
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", 8).matcher(str);
        return matcher.find() ? matcher.group(1) : null;
    }
}
