/*
 * Returns the first double-quoted file: value in an HTML page whose text ends in v.mp4, or null
 * when none matches. The unescaped dot there accepts any character.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mp4UrlExtractor {

    public static String extractMp4Url(String html) {
        String result = null;
        Pattern p = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"",
                Pattern.MULTILINE);
        Matcher m = p.matcher(html);
        if (m.find()) {
            result = m.group(1);
        }
        return result;
    }
}
