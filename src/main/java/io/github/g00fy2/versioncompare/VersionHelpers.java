package io.github.g00fy2.versioncompare;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own version helpers (not the library's), used by the main screen to compare the
 * built-in version with the config's latest one: numeric parts first, then the suffix.
 */
public final class VersionHelpers {
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    private VersionHelpers() {
    }

    /**
     * Whether the version text starts with a digit, so that it can be parsed at all.
     */
    public static boolean startsWithDigit(String version) {
        return version != null && !version.isEmpty() && Character.isDigit(version.charAt(0));
    }

    /**
     * The numeric part; a number too long for an int counts as the largest one.
     */
    public static int parsePart(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Compares the numeric parts one by one, a missing part counting as 0: -1, 0 or 1.
     */
    public static int compareNumbers(List<Integer> first, List<Integer> second) {
        int size = Math.max(first.size(), second.size());
        for (int i = 0; i < size; i++) {
            int x = i < first.size() ? first.get(i) : 0;
            int y = i < second.size() ? second.get(i) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Compares the suffixes by release stage (snapshot, alpha, beta, rc, then a release with no
     * or another suffix), and within one stage by the number that follows it: -1, 0 or 1.
     */
    public static int compareSuffixes(String first, String second) {
        int stage = Integer.compare(stage(first), stage(second));
        if (stage != 0) {
            return stage;
        }
        return Integer.compare(stageNumber(first), stageNumber(second));
    }

    private static int stage(String suffix) {
        String s = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);
        if (s.contains("snapshot")) {
            return 0;
        }
        if (s.contains("alpha") || s.matches("[-.]?a\\d*")) {
            return 1;
        }
        if (s.contains("beta") || s.matches("[-.]?b\\d*")) {
            return 2;
        }
        if (s.contains("rc") || s.contains("cr")) {
            return 3;
        }
        return 4;
    }

    private static int stageNumber(String suffix) {
        Matcher matcher = NUMBER.matcher(suffix == null ? "" : suffix);
        return matcher.find() ? parsePart(matcher.group()) : 0;
    }
}
