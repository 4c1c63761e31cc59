package com.alnelix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.util.Constants;
import com.google.gson.Gson;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobTest {

    /** Touches the featured page of Silent Harbor on the home tab and opens the screen it starts. */
    static MovieDetailsActivity openFromHome() {
        return openFromHome(AppRun.openHome());
    }

    static MovieDetailsActivity openFromHome(BaseActivity main) {
        AppRun.touch(AppRun.findText(main.findViewById(R.id.rv_featured), "Silent Harbor"));
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        AppRun.waitForText(details, "Sample movie 'Silent Harbor'.");
        return details;
    }

    @Test
    public void aMovieFromTheHomeTabShowsItsDetails() {
        MovieDetailsActivity details = openFromHome();
        View screen = details.getWindow().getDecorView();
        for (String shown : new String[]{"Silent Harbor", "Sample movie 'Silent Harbor'.", "Ada Rowe"}) {
            assertTrue(shown, AppRun.findText(screen, shown) != null);
        }
        // The server's settings enable the play control (enable_favorites 1), which the splash saved.
        assertEquals(View.VISIBLE, details.binding.favoriteButton.getVisibility());
        // No licence value is stored, so the screen closes itself after showing the details.
        assertTrue(details.isFinishing());
    }

    /**
     * Under Robolectric the screen that called finishAffinity() at the licence check is still
     * alive: favourite, play, share, trailer and report each act on it (download: the next test).
     */
    @Test
    public void theMovieButtonsActOnTheScreenThatTheLicenceCheckClosed() {
        MovieDetailsActivity details = openFromHome();
        // The favourite status that the screen asks for on opening sets what the button does.
        AppRun.waitUntil(() -> details.loginViewModel.mediaListLiveData.getValue() != null);
        AppRun.touch(details.binding.closeIcon);
        AppRun.waitUntil(() -> "Added Silent Harbor To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.touch(details.binding.closeIcon);
        AppRun.waitUntil(() -> details.getString(R.string.remove_watch_list).equals(ShadowToast.getTextOfLatestToast()));
        AppRun.touch(details.binding.favoriteButton);
        assertEquals(IxvaRiaMainPlayer.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        AppRun.touch(details.binding.commentsIcon);
        assertTrue(shadowOf(details).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("/webview"));
        AppRun.touch(details.binding.actionButton);
        assertEquals("Trailer not found", ShadowToast.getTextOfLatestToast());

        AppRun.report(details.binding.shareIcon, "No sound on the movie");
    }

    @Test
    public void aMoviesDownloadWithTheAppOpensTheAddDownloadFormWithTheStreamsLink() {
        MovieDetailsActivity details = openFromHome();
        // The saved settings offer the choice of downloader (stream_mode 1), as an episode's do.
        details.appConfig.preferences.edit().putInt("stream_mode", 1).commit();
        shadowOf(details.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        AppRun.touch(details.binding.posterImage);
        View streams = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        AppRun.waitUntil(() -> AppRun.findText(streams, "SD") != null);
        AppRun.touch(AppRun.findText(streams, "SD"));
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();

        AppRun.waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog form = (AddDownloadDialog) details.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        AppRun.waitUntil(() -> form.linkInput != null);
        assertEquals(Constants.SERVER_BASE_URL.replaceAll("/+$", "") + "/media/sample.wav", form.linkInput.getText().toString());
    }

    /**
     * Resume play, shown for a movie in the watch history, starts the movie's play (on the screen
     * that the licence check closed, which Robolectric keeps alive).
     */
    @Test
    public void resumePlayStartsThePlay() {
        BaseActivity main = AppRun.openHome();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).mediaRepository
                .saveHistory(new History("1", "1", null, "Silent Harbor", null, null));
        MovieDetailsActivity details = openFromHome(main);
        AppRun.waitUntil(() -> details.binding.retryButton.getVisibility() == View.VISIBLE);
        AppRun.touch(details.binding.retryButton);
        AppRun.waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(IxvaRiaMainPlayer.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A paid user's trailer button (a paid user's screen sets its buttons without the ads) plays
     * the movie's trailer with the movie's title and backdrop. The main screen loads the account,
     * which keeps the user's paid status.
     */
    @Test
    public void aPaidUsersTrailerButtonPlaysTheTrailerWithTheMoviesTitleAndBackdrop() {
        AppRun.server().setPaid("bob@example.com", true);
        try {
            BaseActivity main = AppRun.mainScreen("bob@example.com", "bob-pass");
            AppRun.waitUntil(() -> main.preferences.getInt("premuim", 0) == 1);
            Media movie = new Media();
            movie.setId("101");
            MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", movie)).setup().get();
            AppRun.waitForText(details, "Sample movie 'Drawn Tale 01'.");
            AppRun.touch(details.binding.actionButton);
            Intent trailer = shadowOf(details).getNextStartedActivity();
            assertEquals("com.alnelix.ui.player.activities.YoutubePlayer", trailer.getComponent().getClassName());
            assertEquals("DrawnTale01", trailer.getStringExtra("link"));
            assertEquals("Drawn Tale 01", trailer.getStringExtra("title"));
            assertTrue(trailer.getStringExtra("poster").endsWith("/images/backdrop101.png"));
        } finally {
            AppRun.server().setPaid("bob@example.com", false);
        }
    }

    /**
     * Play on a movie whose video is a host link to resolve (a streamtape page) asks the server's
     * host resolving for it (the host client logs the call); the sample server has no such route
     * and answers 404. Under Robolectric the answer comes on a network thread, so its "Error"
     * toast cannot show there.
     */
    @Test
    public void playingAHostLinkAsksTheServerToResolveIt() {
        HostPicker.defaultRetrofit = null;
        MovieDetailsActivity details = openFromHome();
        details.movieViewModel.movieDetail.getValue().setVideos(Collections.singletonList(new Gson().fromJson(
                "{\"server\":\"Host\",\"link\":\"https://streamtape.com/e/abc/\",\"supported_hosts\":1}", StreamLink.class)));
        List<String> log = new CopyOnWriteArrayList<>();
        Handler logged = new Handler() {
            @Override public void publish(LogRecord record) { log.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(logged);
        try {
            AppRun.touch(details.binding.favoriteButton);
            String answer = "<-- 404 Not Found " + Constants.SERVER_BASE_URL + "supportedhosts/streamtape ";
            AppRun.waitUntil(() -> log.stream().anyMatch(line -> line.startsWith(answer)));
        } finally {
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(logged);
        }
    }
}
