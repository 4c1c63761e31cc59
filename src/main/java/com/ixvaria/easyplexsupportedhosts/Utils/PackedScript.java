package com.ixvaria.easyplexsupportedhosts.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A host page's player script packed as eval(function(p,a,c,k,e,d){...}(payload, radix, count,
 * words)). unpack puts each word of the table back in place of its base-radix index, so the
 * extractors can read the stream URL from the script. A null or unpacked script is not packed.
 */
public final class PackedScript {
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Pattern ARGS = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);

    private final String script;

    public PackedScript(String script) {
        this.script = script;
    }

    public boolean detect() {
        return script != null && script.replace(" ", "").matches("(?s).*eval\\(function\\(p,a,c,k,e,(?:r|d).*");
    }

    public boolean isPacked() {
        return detect();
    }

    /** The unpacked script, or null when it is not packed or its word table does not fit. */
    public String unpack() {
        if (!detect()) {
            return null;
        }
        Matcher args = ARGS.matcher(script);
        if (!args.find()) {
            return null;
        }
        String payload = args.group(1).replace("\\'", "'");
        int radix = args.group(2).equals("[]") ? 62 : Integer.parseInt(args.group(2));
        int count = Integer.parseInt(args.group(3));
        String[] words = args.group(4).split("\\|", -1);
        if (words.length != count || radix < 2 || radix > DIGITS.length()) {
            return null;
        }
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = indexOf(word.group(), radix);
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    private static int indexOf(String word, int radix) {
        int value = 0;
        for (char c : word.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
