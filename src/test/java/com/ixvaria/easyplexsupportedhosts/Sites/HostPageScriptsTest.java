/*
 * Feeds hand-written host pages straight into an extractor's onResponse, with no network, and
 * compares what it reports as one flat string. answer() clears the shared got slot and returns a
 * HostPickerItem that writes "error" or "label url, ..., flag" into it. read() returns that slot
 * right after onResponse, so every check expects the extractor to answer before onResponse
 * returns. The pages cover packed eval scripts, several <source> qualities and a page without a
 * stream.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;

import org.junit.Test;

/** Host pages as their extractors read them: packed player scripts, and several qualities. */
public class HostPageScriptsTest {

    /**
     * The latest answer: answer() clears it and the callback fills it.
     */
    private final String[] got = new String[1];

    /** Hands the page to the extractor and returns "error" or its sources as "label url, ..., multiple". */
    private String read(StringRequestListener extractor, String page) {
        // The slot is read at once, so an extractor that answered later, on another thread or
        // looper, would be seen as null.
        extractor.onResponse(page);
        return got[0];
    }

    /**
     * Called as an argument of the extractor's constructor, so the slot is cleared before read
     * runs. Sources 720p u1 and Normal u2 with flag true read as "720p u1, Normal u2, true".
     */
    private HostPickerItem answer() {
        got[0] = null;
        return new HostPickerItem() {
            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
                StringBuilder s = new StringBuilder();
                for (VideoSource source : sources) {
                    s.append(source.label).append(' ').append(source.url).append(", ");
                }
                got[0] = s.append(multipleQualities).toString();
            }

            @Override
            public void onError() {
                got[0] = "error";
            }
        };
    }

    /** A player script packed with its word table in base 36: the indexes past 9 are letters. */
    private static String packed(String type) {
        // Tokens are base-36 indexes into the word table: c is 12 (https), d is 13 (cdn), e is 14
        // (zplayer), f is 15 (hls) and g is 16 (master), so the file entry unpacks to the URL the
        // first test expects.
        String payload = "b(\\'a\\').2({1:\"c://d.e/f/g.m3u8\",0:\"9\"});";
        // Seventeen entries, matching the count 17 passed below; indexes 3 to 8 are empty, and the
        // unpacker's if (k[c]) skips an empty entry.
        String words = "image|file|setup|||||||poster|player|jwplayer|https|cdn|zplayer|hls|master";
        // Each \\\\ in the Java source becomes \\ in the script, so the RegExp it builds matches
        // each token between \b word boundaries.
        return "<script type=\"" + type + "\">eval(function(p,a,c,k,e,d){while(c--)if(k[c])"
                + "p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}('"
                + payload + "',36,17,'" + words + "'.split('|'),0,{}))</script>";
    }

    @Test
    public void aPackedPlayerScriptIsUnpackedForItsStream() {
        assertEquals("Normal https://cdn.zplayer/hls/master.m3u8, false",
                read(new M3u8ScriptParser(answer()), "<html><body>" + packed("text/javascript") + "</body></html>"));
        // The same stream left packed in a script that is not javascript, or written out in the
        // clear, is not read: the page has no packed player for it.
        assertEquals("error", read(new M3u8ScriptParser(answer()),
                "<html>" + packed("text/template") + "<script type=\"text/javascript\">"
                        + "jwplayer('player').setup({file:\"https://cdn.zplayer/hls/master.m3u8\"});</script></html>"));
    }

    @Test
    public void theQualitiesOfAPageAreOrderedByTheirNumbers() {
        // The page lists 1080p, 360p and 720p, plus a 480p source with no src. The expected answer
        // drops the one without src, puts the rest in ascending order and gives true for several
        // qualities.
        assertEquals("360p https://cdn.fansubs/v/t42_360.mp4, 720p https://cdn.fansubs/v/t42_720.mp4, "
                        + "1080p https://cdn.fansubs/v/t42_1080.mp4, true",
                read(new JsoupSourceCallback(answer()), "<html><body><video>"
                        + "<source src=\"https://cdn.fansubs/v/t42_1080.mp4\" label=\"1080p\">"
                        + "<source label=\"480p\">"
                        + "<source src=\"https://cdn.fansubs/v/t42_360.mp4\" label=\"360p\">"
                        + "<source src=\"https://cdn.fansubs/v/t42_720.mp4\" label=\"720p\">"
                        + "</video></body></html>"));
        // A page whose only <source> has no src is expected to give onError.
        assertEquals("error", read(new JsoupSourceCallback(answer()),
                "<html><body><video><source label=\"720p\"></video></body></html>"));
    }

    @Test
    public void aPackedVuePlayerIsReadForItsStream() {
        // Index 0 of this word table is empty, so the 0 in the payload stays 0. 1 becomes div, and
        // 2 to 5 build the URL, which sits as a key of HTML-escaped JSON in the v-bind:file
        // attribute.
        String script = "<script>eval(function(p,a,c,k,e,d){while(c--)if(k[c])"
                + "p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}('"
                + "<1 v-bind:file=\"{&quot;2://3.4/v/5.mp4&quot;:0}\"></1>',36,6,'|div|https|cdn|zplayer|t42'.split('|'),0,{}))</script>";
        String got = read(new VueBindSourceCallback(answer()), "<html><body>" + script + "</body></html>");
        // Only the start is checked, so the flag and any later sources are not tested.
        assertTrue(got, got.startsWith("Normal https://cdn.zplayer/v/t42.mp4"));
    }

    @Test
    public void aHostPageWithoutItsStreamGoesToOnError() {
        String page = "<html><body><h1>File was deleted</h1></body></html>";
        // Each resolver is built with a host URL and the callback, and the same deleted-file page
        // must end in onError for both.
        assertEquals("error", read(new HostLinkResolver("https://vidshar.org/e/t42", answer()), page));
        assertEquals("error", read(new HostLinkResolver("https://vadbom.com/e/t42", answer()), page));
    }
}
