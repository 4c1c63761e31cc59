/*
 * Writes subtitle text and zips as files in a temporary folder and reads them back through
 * SubtitleParser. It also checks how SubtitleFetcher picks an entry out of a zip, where it writes
 * that entry, and which extension a plain download gets.
 */
package com.alnelix.ui.player.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The subtitle formats the player reads besides a zipped srt (SubtitleLoadTest): vtt and ass, and
 * zips whose subtitle is not the first entry, or that hold none.
 */
public class SubtitleFormatsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text as UTF-8 under the temporary folder's root, replacing any file of that name,
     * and returns the file.
     */
    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void vttAndAssFilesAreReadByTheirOwnRulesIntoCuesInTimeOrder() throws Exception {
        // The vtt starts with a byte order mark and lists the later cue first. The assertions
        // expect the mark skipped, the cue identifiers and the align setting ignored, tags removed
        // and the cues sorted by start time.
        File vtt = write("1.vtt", "\uFEFFWEBVTT\n\n"
                + "late\n01:05.000 --> 01:07.250 align:start\nSecond <b>line</b>\n\n"
                + "early\n00:02.500 --> 00:04.000\nFirst,\ntwo rows\n");
        List<SubtitleParser.Cue> cues = SubtitleParser.parse(vtt);
        assertEquals(2, cues.size());
        assertEquals(2500, cues.get(0).startMs);
        assertEquals("First,\ntwo rows", cues.get(0).text);
        // 01:05.000 is minutes and seconds, so 1 × 60000 + 5000 = 65000 ms.
        assertEquals(65000, cues.get(1).startMs);
        assertEquals(67250, cues.get(1).endMs);
        assertEquals("Second line", SubtitleParser.cueAt(cues, 66000).text);
        // 10000 ms falls between the first cue's end at 4000 and the second's start at 65000, so
        // cueAt finds no cue and gives null.
        assertNull(SubtitleParser.cueAt(cues, 10000));

        // Only the Dialogue lines are expected to become cues. ass times are h:mm:ss.cc, so
        // 0:00:03.50 is 3500 ms.
        File ass = write("1.ass", "[Script Info]\nTitle: Sample\n\n[V4+ Styles]\n"
                + "Format: Name, Fontname, Fontsize\nStyle: Default,Arial,20\n\n[Events]\n"
                + "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n"
                + "Dialogue: 0,0:00:03.50,0:00:05.00,Default,,0,0,0,,{\\i1}Wait,{\\i0} here\\Nnow\n"
                + "Dialogue: 0,1:00:00.00,1:00:01.25,Default,,0,0,0,,Last\n");
        cues = SubtitleParser.parse(ass);
        assertEquals(2, cues.size());
        assertEquals(3500, cues.get(0).startMs);
        assertEquals(5000, cues.get(0).endMs);
        // The override blocks in braces are expected to be dropped and the \N escape to become a
        // newline.
        assertEquals("Wait, here\nnow", cues.get(0).text);
        // 1:00:01.25 is 3600000 + 1000 + 250 = 3601250 ms.
        assertEquals(3601250, cues.get(1).endMs);
        assertEquals("Last", SubtitleParser.cueAt(cues, 3600500).text);
    }

    @Test
    public void aZipGivesItsFirstSubtitleEntryUnderItsTypeAndOneWithoutAnyIsRefused() throws Exception {
        File zip = new File(folder.getRoot(), "subs.zip");
        // The first entry is a .txt that holds a timing line, and the upper-case VTT entry comes
        // before the srt. The asserts expect the first entry with a subtitle extension, matched
        // without regard to case, saved as 1 plus its lower-case type.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("Read me.txt"));
            out.write("00:00:01.000 --> 00:00:02.000\nnot a subtitle\n".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("subs/Movie.English.VTT"));
            out.write("WEBVTT\n\n00:01.000 --> 00:02.000\nFrom the zip\n".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("subs/Movie.French.srt"));
            out.write("1\n00:00:01,000 --> 00:00:02,000\nDu zip\n".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File dir = folder.newFolder("out");
        File file = SubtitleFetcher.unzip(zip, dir);
        assertEquals(new File(dir, "1.vtt"), file);
        assertEquals("From the zip", SubtitleParser.parse(file).get(0).text);

        // A later pick of the same type takes the place of the file of the earlier one.
        File next = new File(folder.getRoot(), "next.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(next))) {
            out.putNextEntry(new ZipEntry("Other.vtt"));
            out.write("WEBVTT\n\n00:03.000 --> 00:04.000\nNext pick\n".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // Unzipping into the same folder gives back the same 1.vtt path, and its content is now
        // the new cue, so the earlier file was overwritten.
        assertEquals(file, SubtitleFetcher.unzip(next, dir));
        assertEquals("Next pick", SubtitleParser.parse(file).get(0).text);

        File empty = new File(folder.getRoot(), "empty.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(empty))) {
            out.putNextEntry(new ZipEntry("Read me.txt"));
            out.write("no subtitle".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // A zip with no subtitle entry must raise an IOException whose message names the zip's
        // file.
        try {
            SubtitleFetcher.unzip(empty, dir);
            fail("a zip without a subtitle gave a file");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("empty.zip"));
        }

        // A plain download is named by the subtitle's type, else by its url without the query.
        assertEquals("vtt", SubtitleFetcher.extension("text/vtt", "http://h/s.srt"));
        assertEquals("ass", SubtitleFetcher.extension("SSA", "http://h/s"));
        assertEquals("ass", SubtitleFetcher.extension(null, "http://h/s.ass?lang=en.srt"));
        assertEquals("srt", SubtitleFetcher.extension(null, "http://h/s"));
    }
}
