package com.alnelix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * The movie details screen's model when the server fails the details request.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailViewModelTest {

    private HttpServer server;
    private Timber.Tree tree;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        if (tree != null) {
            Timber.uproot(tree);
        }
    }

    @Test
    public void aFailedDetailsRequestReachesTheErrorHandlerAndLeavesTheMovieUnset() throws Exception {
        if (System.getProperty("ixvaria.server") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("ixvaria.server", "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        int port = URI.create(Constants.SERVER_BASE_URL).getPort();
        List<String> paths = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();

        List<String> logged = new CopyOnWriteArrayList<>();
        tree = new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);

        Context context = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        MediaRepository repository = new MediaRepository(null, null, ApiClient.createApiService(), null, null, null, null, null, null, null);
        MovieDetailViewModel viewModel = new MovieDetailViewModel(repository, session);

        viewModel.loadMovieDetails("550");
        long end = System.currentTimeMillis() + 10_000;
        while (logged.stream().noneMatch(m -> m.contains("In onError()")) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, paths.size());
        assertTrue(paths.get(0), paths.get(0).startsWith("/media/detail/550/"));
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.contains("In onError()") && m.contains("500")));
        assertNull(viewModel.movieDetail.getValue());
    }
}
