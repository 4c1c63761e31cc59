/*
 * Checks the whole path from a downloaded zip to a cue on screen. A zip holding one srt is built
 * in memory and served from a local HTTP server. SubtitleFetcher fetches and unzips it into the
 * app's cache, then SubtitleParser parses the file and looks a cue up by time. The finally block
 * stops the server even when an assertion fails.
 */
package com.alnelix.ui.player;

import static org.junit.Assert.assertEquals;

import com.alnelix.ui.player.utilities.SubtitleFetcher;
import com.alnelix.ui.player.utilities.SubtitleParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SubtitleLoadTest {

    @Test
    public void zippedSrtIsFetchedUnzippedAndItsFirstCueRead() throws Exception {
        // The srt has two cues, and the first wraps part of its text in an italic tag that the
        // text assertion below expects to be gone.
        String srt = "1\n00:00:01,000 --> 00:00:02,500\n<i>Sample</i> subtitle.\n\n2\n00:00:03,000 --> 00:00:04,000\nEnd of sample.\n";
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry("Movie.English.srt"));
            zip.write(srt.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] body = zipped.toByteArray();
        // Port 0 lets the system pick a free port, and getAddress reads the real one back when the
        // url is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/subs/1.zip", exchange -> {
            // The body's length is given up front, so the response goes out with a fixed length
            // rather than chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "subs");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/subs/1.zip";

            // As the subtitle list does on a pick, then the player on the file it is handed.
            File file = SubtitleFetcher.fetch(url, true, "srt", dir);
            List<SubtitleParser.Cue> cues = SubtitleParser.parse(file);

            // The zip entry was named Movie.English.srt, yet the file is 1.srt in dir, so the
            // saved name does not come from the entry's name.
            assertEquals(new File(dir, "1.srt"), file);
            assertEquals(2, cues.size());
            // 1200 ms falls inside the first cue's span of 1000 to 2500 ms, so cueAt gives cue 1.
            SubtitleParser.Cue first = SubtitleParser.cueAt(cues, 1200);
            assertEquals("Sample subtitle.", first.text);
            assertEquals(1000, first.startMs);
            assertEquals(2500, first.endMs);
        } finally {
            server.stop(0);
        }
    }
}
