/*
 * Runs DownloadManager2 against a local com.sun HttpServer and an in-memory Room database, then
 * polls the database until the single stored entry reaches the status a test expects. start fills
 * 300 000 random bytes from a fixed seed and serves them at one path on a free port; stop shuts
 * down the server and the database after each test. One test compares the finished file with the
 * served bytes, the other checks that a malformed link ends in STATUS_HTTP_DATA_ERROR.
 */
package com.alnelix.ui.downloadmanager.core.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.core.storage.AppDatabase;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A download of a file served on 127.0.0.1 runs to a finished entry holding the served bytes; a
 * link that is no URL ends as a failed entry.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManager2Test {
    /**
     * A fresh folder per test receives the downloaded file and is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private final byte[] media = new byte[300_000];
    private AppDatabase db;

    @Before
    public void start() throws Exception {
        // Seed 7 gives the same bytes on every run.
        new Random(7).nextBytes(media);
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/media/sample.mp4", exchange -> {
            // The declared length equals the body, so the client knows the full size in advance.
            exchange.sendResponseHeaders(200, media.length);
            exchange.getResponseBody().write(media);
            // Closing the exchange ends the response.
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because entryWhen reads the database from the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void stop() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
        db.close();
    }

    @Test
    public void addedDownloadFinishesWithServedBytes() throws Exception {
        DownloadManager2 manager = new DownloadManager2(RuntimeEnvironment.getApplication(), new DownloadStorage(db));
        // The port is read back from the server, since the system chose it.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/media/sample.mp4";
        DownloadInfo info = new DownloadInfo(Uri.fromFile(folder.getRoot()), url, "sample.mp4");
        manager.addDownload(info);

        InfoAndPieces entry = entryWhen(DownloadInfo.STATUS_SUCCESS);
        assertEquals(DownloadInfo.STATUS_SUCCESS, entry.info.statusCode);
        assertEquals(media.length, entry.downloadedBytes());
        // The file name given to DownloadInfo is the one written under the folder.
        assertArrayEquals(media, Files.readAllBytes(new File(folder.getRoot(), "sample.mp4").toPath()));
    }

    @Test
    public void aLinkThatIsNoUrlEndsAsAFailedDownload() throws Exception {
        DownloadManager2 manager = new DownloadManager2(RuntimeEnvironment.getApplication(), new DownloadStorage(db));
        // The link has no scheme separator and contains a space, so it cannot be parsed as a URL.
        manager.addDownload(new DownloadInfo(Uri.fromFile(folder.getRoot()), "htp//x y", "x y"));

        assertEquals(DownloadInfo.STATUS_HTTP_DATA_ERROR, entryWhen(DownloadInfo.STATUS_HTTP_DATA_ERROR).info.statusCode);
    }

    /** The first stored entry once it has the status (or after 10 s). */
    private InfoAndPieces entryWhen(int status) throws InterruptedException {
        InfoAndPieces entry = null;
        // Up to 200 tries 50 ms apart give the 10 s limit.
        for (int i = 0; i < 200; i++) {
            List<InfoAndPieces> all = db.downloadDao().getAllInfoAndPieces();
            // Each test adds a single download, so the first entry is the one under test.
            entry = all.isEmpty() ? null : all.get(0);
            if (entry != null && entry.info.statusCode == status) {
                break;
            }
            Thread.sleep(50);
        }
        // After a timeout the last entry seen is returned, possibly null or with another status,
        // and the caller's assertion then fails.
        return entry;
    }
}
