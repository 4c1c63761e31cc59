package com.alnelix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * The movie details requests against a server on 127.0.0.1 that fails the details and serves the
 * related titles: the failure is handled by the view model (logged, nothing posted, nothing left
 * unhandled), the served answer is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailViewModelTest {

    private HttpServer server;
    private final List<String> logged = new CopyOnWriteArrayList<>();
    private final List<Throwable> unhandled = new CopyOnWriteArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logged.add(message);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean related = exchange.getRequestURI().getPath().startsWith("/media/relateds/");
            byte[] body = (related ? "{\"relateds\":[]}" : "{\"message\":\"down\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(related ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Timber.plant(tree);
        RxJavaPlugins.setErrorHandler(unhandled::add);
    }

    @After
    public void tearDown() {
        server.stop(0);
        Timber.uproot(tree);
        RxJavaPlugins.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFailedDetailsCallIsLoggedAndPostsNothingWhileAServedOneIsPosted() throws Exception {
        MediaApi api = ApiClient.retrofit.newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").build().create(MediaApi.class);
        MediaRepository repository = new MediaRepository(null, null, api, api, null, null, null, null, null, null);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        repository.sessionManager = session;
        MovieDetailViewModel model = new MovieDetailViewModel(repository, session);

        model.loadMovieDetails("550");
        await(() -> !logged.isEmpty());
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).startsWith("In onError()"));
        assertNull(model.movieDetail.getValue());

        model.loadRelatedMovies(550);
        await(() -> model.relatedMovies.getValue() != null);
        assertTrue(model.relatedMovies.getValue() != null);
        assertEquals(1, logged.size());
        assertTrue(unhandled.isEmpty());
    }
}
