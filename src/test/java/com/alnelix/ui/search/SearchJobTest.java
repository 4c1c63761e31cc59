/*
 * Runs searches against the app's test server and follows a result to where it leads. Touching a
 * result opens a details screen, and choosing a server from the play button's list starts the
 * player. playTheOnlyResult holds the steps from query to started player that the movie and
 * channel tests share. Other tests cover a query with no match and results that arrive after the
 * fragment is removed.
 */
package com.alnelix.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void aQueryMatchingOneTitleShowsItAlone() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("meadow");
        RecyclerView list = search.binding.recyclerViewFirst;
        // Results arrive after the reply, so the wait needs both a visible list and at least one
        // item before laying it out.
        AppRun.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        // Giving the list a fixed 1080 by 1920 size and laying it out by hand creates its row
        // views, so getChildAt can read and touch them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Iron Meadow", ((TextView) list.getChildAt(0).findViewById(R.id.eptitle)).getText().toString());
        assertEquals(View.GONE, search.binding.linearLayoutThird.getVisibility());

        // Touching the result opens the movie's details.
        AppRun.touch(list.getChildAt(0).findViewById(R.id.eptitle));
        Intent opened = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Touches the play button of the query's only result and the first server of the list it shows; returns the player it starts. */
    private static MediaFactory playTheOnlyResult(String query) {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText(query);
        RecyclerView list = search.binding.recyclerViewFirst;
        // The wait asks for exactly one item, so the first child laid out below is the only
        // result.
        AppRun.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.downloadEpisode).performClick();
        // The server list shows as an AlertDialog only after the play button's work is done, so
        // the wait checks both its type and that it is showing.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppRun.waitUntil(() -> shadowOf(search.requireActivity()).peekNextStartedActivity() != null);
        Intent player = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), player.getComponent().getClassName());
        // The chosen media reaches the player as a serialized MediaFactory under MEDIA_KEY, so its
        // name and url are read from the intent without starting the player.
        return (MediaFactory) player.getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY);
    }

    /** The server list of a movie whose links do not say multi_quality plays the chosen link. */
    @Test
    public void aMovieResultPlaysTheServerChosen() {
        MediaFactory played = playTheOnlyResult("meadow");
        // Name and url are joined into one string, so a single assertion shows both on failure.
        // The url is the server's base plus media/sample.wav.
        assertEquals("Iron Meadow " + AppRun.server().baseUrl() + "media/sample.wav", played.getMediaName() + " " + played.getMediaUrl());
    }

    /** A channel that does not say streaming_premium plays for a free user. */
    @Test
    public void aChannelResultPlaysTheServerChosen() {
        MediaFactory played = playTheOnlyResult("city");
        assertEquals("City News 24 " + AppRun.server().baseUrl() + "media/sample.wav", played.getMediaName() + " " + played.getMediaUrl());
    }

    /** A query's results that come back after the search's view is gone reach nothing (the app went down on them). */
    @Test
    public void resultsComingBackAfterTheSearchViewIsGoneAreDropped() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("meadow");
        // commitNow removes the fragment at once, right after typing, before the query's reply has
        // been waited for.
        search.getParentFragmentManager().beginTransaction().remove(search).commitNow();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Any exception that reaches the main thread's handler during the wait becomes an
        // AssertionError, so a crash on the late results fails the test. The finally block puts
        // the earlier handler back.
        main.setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError(e);
        });
        try {
            long end = System.currentTimeMillis() + 3000;
            // The condition holds only once 3 seconds of wall time have passed, so the wait lasts
            // that long and gives the reply time to come back.
            AppRun.waitUntil(() -> System.currentTimeMillis() > end);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aQueryMatchingNothingShowsTheEmptyState() {
        SearchFragment search = AppRun.openTab(R.id.navigation_search, SearchFragment.class);
        search.binding.searchEditText.setText("zzzqx");
        // The spinner shows as soon as the query is typed and is hidden when the reply comes. Only
        // after that are the empty state and the hidden list checked.
        assertEquals(View.VISIBLE, search.binding.progressBar.getVisibility());
        AppRun.waitUntil(() -> search.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.binding.linearLayoutThird.getVisibility());
        assertEquals(View.GONE, search.binding.recyclerViewFirst.getVisibility());
    }
}
