/*
 * Runs VudeoResolver and FilerioResolver against pages served by a local JDK HttpServer and checks
 * the sources each one hands to its HostPickerItem. A test stores a page in the pages map under a
 * path. resolve passes that path's URL and a callback to the extractor, then pumps Robolectric's
 * main looper until the callback fires or ten seconds pass. The server's handler reads the same
 * map on each request. assertSources then compares labels and URLs pair by pair, and then the
 * multiple-qualities flag.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One title on two hosts: each host's page, served on 127.0.0.1, read by that host's extractor. */
@RunWith(RobolectricTestRunner.class)
public class HostPageExtractorTest {
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 asks the system for a free port, which is read back later through getAddress; the
        // second 0 leaves the connection backlog to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at / serves every path from the pages map on the server's own thread, so a
        // page must be in the map before its extractor requests it.
        server.createContext("/", exchange -> {
            String page = pages.get(exchange.getRequestURI().getPath());
            byte[] body = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            // A path not in the map gets 404 with no body. A length of -1 tells HttpServer that no
            // body follows, which also covers an empty stored page (200).
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // stop(0) closes the server without waiting for exchanges still open.
        server.stop(0);
    }

    /** Serves the page at path, runs the extractor on its URL and returns {sources, flag}, or {"error"}. */
    private Object[] resolve(BiConsumer<String, HostPickerItem> extractor, String path, String page)
            throws Exception {
        pages.put(path, page);
        // One-slot holder that lets the anonymous callback pass its answer out; it stays null
        // until either callback runs.
        Object[][] got = new Object[1][];
        extractor.accept("http://127.0.0.1:" + server.getAddress().getPort() + path, new HostPickerItem() {
            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
                got[0] = new Object[] {sources, multipleQualities};
            }

            @Override
            public void onError() {
                got[0] = new Object[] {"error"};
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (got[0] == null && System.currentTimeMillis() < deadline) {
            // Under Robolectric the main looper does not run by itself: idle() runs whatever the
            // extractor posted to it, and the sleep gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the extractor", got[0] != null);
        return got[0];
    }

    private static void assertSources(Object[] got, boolean multiple, String... labelAndUrl) {
        @SuppressWarnings("unchecked")
        ArrayList<VideoSource> sources = (ArrayList<VideoSource>) got[0];
        assertEquals(labelAndUrl.length / 2, sources.size());
        for (int i = 0; i < sources.size(); i++) {
            assertEquals(labelAndUrl[2 * i], sources.get(i).label);
            assertEquals(labelAndUrl[2 * i + 1], sources.get(i).url);
        }
        // got[1] holds a boxed Boolean, so multiple is boxed the same way and compared by equals.
        assertEquals(multiple, got[1]);
    }

    @Test
    public void theSameTitleResolvesOnTwoHostsToTheStreamsTheirPagesHold() throws Exception {
        // The first URL is written on the page with escaped slashes (\/) and is expected back with
        // plain ones, labelled HLS. The .mp4 is expected as Normal, and two sources give true.
        Object[] vudeo = resolve(VudeoResolver::resolve, "/embed-t42.html",
                "<html><script>var player = new Clappr.Player({sources: "
                        + "[\"http:\\/\\/127.0.0.1\\/hls\\/t42\\/master.m3u8\",\"http://127.0.0.1/v/t42.mp4\"],"
                        + " poster: \"p.jpg\"});</script></html>");
        assertSources(vudeo, true,
                "HLS", "http://127.0.0.1/hls/t42/master.m3u8", "Normal", "http://127.0.0.1/v/t42.mp4");

        // The first <source> carries label 720p and is expected to keep it; the second has no
        // label and is expected as Normal.
        Object[] filerio = resolve(FilerioResolver::resolve, "/t42",
                "<html><body><video id=\"player\">"
                        + "<source src=\"http://127.0.0.1/f/t42_720.mp4\" label=\"720p\" type=\"video/mp4\">"
                        + "<source src=\"http://127.0.0.1/f/t42.mp4\" type=\"video/mp4\">"
                        + "</video></body></html>");
        assertSources(filerio, true,
                "720p", "http://127.0.0.1/f/t42_720.mp4", "Normal", "http://127.0.0.1/f/t42.mp4");
    }

    @Test
    public void aHostPageWithNoVideoGoesToOnError() throws Exception {
        Object[] got = resolve(VudeoResolver::resolve, "/embed-gone.html",
                "<html><body><h1>File was deleted</h1></body></html>");
        assertEquals("error", got[0]);
    }
}
