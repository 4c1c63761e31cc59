/*
 * Sends HostApi's direct-file call through Retrofit and Gson to a local HttpServer and checks what
 * QualityMapCallback passes on. A third test drives UptoboxCallback against a path the server does
 * not serve. The server returns whatever JSON is in answer and records each request's query
 * string. A test therefore sets answer, calls resolve, then inspects query and the returned pair.
 * resolve blocks on a latch that either callback releases, and returns {sources,
 * multipleQualities}, left as nulls when onError ran.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvaria.easyplexsupportedhosts.HostApi;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A host's "direct" API answer, served on 127.0.0.1, read through HostApi and QualityMapCallback. */
public class QualityMapCallbackTest {
    private HttpServer server;
    /**
     * JSON body the server sends; each test that reaches the direct endpoint sets it before
     * calling the API.
     */
    private String answer;
    /**
     * Raw query string of the last direct request, kept for assertions.
     */
    private String query;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer matches contexts by path prefix, so only paths under /api/file/direct are
        // served; any other path gets the server's own 404.
        server.createContext("/api/file/direct", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Object[] resolve() throws Exception {
        // Retrofit rejects a base URL that does not end in /.
        HostApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/file/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(HostApi.class);
        // Slots for the sources and the flag; onError leaves both null.
        Object[] got = new Object[2];
        // Released by either callback, so the test thread can wait for whichever thread delivers
        // the answer.
        CountDownLatch done = new CountDownLatch(1);
        api.fetchDirect("1132", "abc123").enqueue(new QualityMapCallback(new HostPickerItem() {
            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
                got[0] = sources;
                got[1] = multipleQualities;
                done.countDown();
            }

            @Override
            public void onError() {
                done.countDown();
            }
        }));
        // Fails the test if neither callback ran within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return got;
    }

    @Test
    public void eachQualityOfTheAnswerBecomesALabelledSource() throws Exception {
        // Two entries under result, h then l. The test expects them as High and Low in that order,
        // with true for several qualities.
        answer = "{\"status\":200,\"result\":{\"h\":{\"url\":\"http://127.0.0.1/v/abc123_h.mp4\"},"
                + "\"l\":{\"url\":\"http://127.0.0.1/v/abc123_l.mp4\"}}}";
        Object[] got = resolve();
        // The two arguments of fetchDirect arrive as the key and file_code query parameters.
        assertEquals("key=1132&file_code=abc123", query);
        @SuppressWarnings("unchecked")
        ArrayList<VideoSource> sources = (ArrayList<VideoSource>) got[0];
        assertEquals(2, sources.size());
        assertEquals("High", sources.get(0).label);
        assertEquals("http://127.0.0.1/v/abc123_h.mp4", sources.get(0).url);
        assertEquals("Low", sources.get(1).label);
        assertEquals("http://127.0.0.1/v/abc123_l.mp4", sources.get(1).url);
        assertEquals(true, got[1]);
    }

    @Test
    public void anAnswerWithNoVideoGoesToOnError() throws Exception {
        answer = "{\"status\":404,\"msg\":\"no such file\",\"result\":{}}";
        // resolve returns a null first slot when onError ran instead of onResult.
        assertNull(resolve()[0]);
    }

    @Test
    public void anUptoboxAnswerWithAnErrorStatusGoesToOnError() throws Exception {
        HostApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/file/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(HostApi.class);
        // Counted down only by onError; a call to onResult would leave it at one, and the await
        // below would then fail after ten seconds.
        CountDownLatch error = new CountDownLatch(1);
        // The server has no "link" endpoint, so it answers 404.
        api.fetchUptoboxLink("abc123", "token").enqueue(new UptoboxCallback(new HostPickerItem() {
            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
            }

            @Override
            public void onError() {
                error.countDown();
            }
        }));
        assertTrue(error.await(10, TimeUnit.SECONDS));
    }
}
