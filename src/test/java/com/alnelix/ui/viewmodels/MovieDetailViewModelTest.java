/*
 * Builds a MovieDetailViewModel over a repository whose only non-null part is the API service, and
 * requests details for id 999999. A Timber tree planted for the test records every logged message.
 * The test waits for an "In onError()" line, checks that it carries 404 and that movieDetail stays
 * null. tearDown uproots the tree, so the tree does not keep collecting logs in later tests.
 */
package com.alnelix.ui.viewmodels;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alnelix.AppRun;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * The movie details screen's model when the server refuses the details request (an unknown id).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailViewModelTest {

    private Timber.Tree tree;

    @After
    public void tearDown() {
        if (tree != null) {
            Timber.uproot(tree);
        }
    }

    @Test
    public void aFailedDetailsRequestReachesTheErrorHandlerAndLeavesTheMovieUnset() {
        AppRun.server();
        // This is a thread-safe list because the log call can arrive on another thread while
        // waitUntil reads the list.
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
        // Every dependency except the API service is null; the test exercises only the request and
        // its error path.
        MediaRepository repository = new MediaRepository(null, null, ApiClient.createApiService(), null, null, null, null, null, null, null);
        MovieDetailViewModel viewModel = new MovieDetailViewModel(repository, session);

        viewModel.loadMovieDetails("999999");
        AppRun.waitUntil(() -> logged.stream().anyMatch(m -> m.contains("In onError()")));

        // The whole log is the failure message, so a miss shows what was logged instead.
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.contains("In onError()") && m.contains("404")));
        assertNull(viewModel.movieDetail.getValue());
    }
}
