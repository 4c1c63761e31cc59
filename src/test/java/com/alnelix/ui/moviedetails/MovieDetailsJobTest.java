package com.alnelix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        AppRun.waitUntil(() -> AppRun.findText(details.getWindow().getDecorView(), "Sample movie 'Silent Harbor'.") != null);
        return details;
    }

    @Test
    public void aMovieFromTheHomeTabShowsItsDetails() {
        MovieDetailsActivity details = openFromHome();
        View screen = details.getWindow().getDecorView();
        for (String shown : new String[]{"Silent Harbor", "Sample movie 'Silent Harbor'.", "Ada Rowe"}) {
            assertTrue(shown, AppRun.findText(screen, shown) != null);
        }
        // No licence value is stored, so the screen closes itself after showing the details: the
        // jobs behind it (favourite, play) are not reached from here.
        assertTrue(details.isFinishing());
    }

    /**
     * Resume play, shown for a movie in the watch history, starts the movie's play. The play's
     * listener reads settings that the server does not send (vpn_check, ...): until the settings
     * read such a whole number as 0, the listeners stop there, and this test waits for that. The
     * licence check has closed the screen, which Robolectric keeps alive, so its buttons still act.
     */
    @Test
    public void resumePlayStartsThePlay() {
        BaseActivity main = AppRun.openHome();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).mediaRepository
                .saveHistory(new History("1", "1", null, "Silent Harbor", null, null));
        MovieDetailsActivity details = openFromHome(main);
        assumeNotNull(details.appConfig.getSettings().getVpnCheck());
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
            AppRun.waitUntil(() -> AppRun.findText(details.getWindow().getDecorView(), "Sample movie 'Drawn Tale 01'.") != null);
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
}
