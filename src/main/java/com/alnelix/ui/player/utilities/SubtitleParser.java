package com.alnelix.ui.player.utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the subtitle files the player loads (srt, vtt, ass/ssa, as downloaded or unzipped to
 * 1.srt, 1.vtt, 1.ass) into timed cues, and finds the cue shown at a position.
 */
public final class SubtitleParser {

    /**
     * One subtitle line: shown from startMs until endMs.
     */
    public static final class Cue {
        public final long startMs;
        public final long endMs;
        public final String text;

        public Cue(long startMs, long endMs, String text) {
            this.startMs = startMs;
            this.endMs = endMs;
            this.text = text;
        }
    }

    // 00:01:02,500 --> 00:01:04,000 (srt) or 01:02.500 --> 01:04.000 (vtt, hours optional)
    private static final Pattern TIMING = Pattern.compile(
            "((?:\\d+:)?\\d{1,2}:\\d{2}[,.]\\d{1,3})\\s*-->\\s*((?:\\d+:)?\\d{1,2}:\\d{2}[,.]\\d{1,3})");
    private static final Pattern TAGS = Pattern.compile("<[^>]+>");
    private static final Pattern ASS_OVERRIDES = Pattern.compile("\\{[^}]*\\}");

    private SubtitleParser() {
    }

    /**
     * The type is taken from the file name: .vtt, .ass or .ssa, anything else is read as srt.
     */
    public static List<Cue> parse(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return parse(in, typeOf(file.getName()));
        }
    }

    public static String typeOf(String name) {
        String lower = name == null ? "" : name.toLowerCase();
        if (lower.endsWith(".vtt")) return "vtt";
        if (lower.endsWith(".ass") || lower.endsWith(".ssa")) return "ass";
        return "srt";
    }

    /**
     * Cues sorted by start time. type is "srt", "vtt" or "ass" (others are read as srt).
     */
    public static List<Cue> parse(InputStream in, String type) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        if (!lines.isEmpty() && lines.get(0).startsWith("\uFEFF")) {
            lines.set(0, lines.get(0).substring(1));
        }
        List<Cue> cues = "ass".equals(type) || "ssa".equals(type) ? parseAss(lines) : parseTimed(lines);
        Collections.sort(cues, (a, b) -> Long.compare(a.startMs, b.startMs));
        return cues;
    }

    // srt and vtt: a timing line, then text lines up to a blank line
    private static List<Cue> parseTimed(List<String> lines) {
        List<Cue> cues = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            Matcher m = TIMING.matcher(lines.get(i));
            if (!m.find()) {
                continue;
            }
            long start = parseClock(m.group(1));
            long end = parseClock(m.group(2));
            StringBuilder text = new StringBuilder();
            int j = i + 1;
            for (; j < lines.size() && !lines.get(j).trim().isEmpty(); j++) {
                if (text.length() > 0) text.append('\n');
                text.append(TAGS.matcher(lines.get(j)).replaceAll(""));
            }
            cues.add(new Cue(start, end, text.toString()));
            i = j;
        }
        return cues;
    }

    // ass/ssa: "Dialogue:" lines of the [Events] section, columns named by its "Format:" line
    private static List<Cue> parseAss(List<String> lines) {
        List<Cue> cues = new ArrayList<>();
        int startCol = 1;
        int endCol = 2;
        int textCol = 9;
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.startsWith("Format:")) {
                String[] cols = trimmed.substring(7).split(",");
                for (int c = 0; c < cols.length; c++) {
                    String col = cols[c].trim();
                    if (col.equalsIgnoreCase("Start")) startCol = c;
                    else if (col.equalsIgnoreCase("End")) endCol = c;
                    else if (col.equalsIgnoreCase("Text")) textCol = c;
                }
            } else if (trimmed.startsWith("Dialogue:")) {
                String[] parts = trimmed.substring(9).split(",", textCol + 1);
                if (parts.length <= textCol) {
                    continue;
                }
                String text = ASS_OVERRIDES.matcher(parts[textCol]).replaceAll("")
                        .replace("\\N", "\n").replace("\\n", "\n").trim();
                cues.add(new Cue(parseClock(parts[startCol].trim()), parseClock(parts[endCol].trim()), text));
            }
        }
        return cues;
    }

    /**
     * h:mm:ss,mmm / mm:ss.mmm / h:mm:ss.cc (ass centiseconds) to ms.
     */
    static long parseClock(String value) {
        String[] main = value.replace(',', '.').split("\\.");
        String[] parts = main[0].split(":");
        long seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        long fraction = 0;
        if (main.length > 1) {
            String f = main[1].trim();
            fraction = Long.parseLong(f);
            for (int i = f.length(); i < 3; i++) fraction *= 10;
        }
        return seconds * 1000 + fraction;
    }

    /**
     * The cue shown at position, or null between cues.
     */
    public static Cue cueAt(List<Cue> cues, long positionMs) {
        if (cues == null) {
            return null;
        }
        for (Cue cue : cues) {
            if (cue.startMs > positionMs) {
                break;
            }
            if (positionMs < cue.endMs) {
                return cue;
            }
        }
        return null;
    }
}
