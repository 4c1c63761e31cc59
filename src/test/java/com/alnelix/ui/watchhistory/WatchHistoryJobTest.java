/*
 * Checks the home screen's continue-watching row (sliderList) against the watch history. Entries
 * are either inserted straight through the history DAO or created by playing titles through
 * PlayerJobTest's helpers. The row fills asynchronously, so every check waits on the adapter or
 * child count first. Cards are found by child index, and the tests rely on the row listing entries
 * newest first, with each card's delete and Info controls acting on that entry.
 */
package com.alnelix.ui.watchhistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.PlayerJobTest;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryJobTest {

    /**
     * The card at the index must already be laid out; getChildAt returns null for an index past
     * the shown children.
     */
    private static String title(RecyclerView history, int index) {
        return ((TextView) history.getChildAt(index).findViewById(R.id.movietitle)).getText().toString();
    }

    /**
     * These episode entries carry type "1", while the movie entry in the last test carries "0".
     */
    private static History episode(String id, String serieId, String title) {
        History entry = new History(id, serieId, null, title, null, null);
        entry.type = "1";
        return entry;
    }

    /**
     * Playing stands behind the licence check (the details screens close themselves first), so
     * the two played episodes are stored the way their play stores them, through the history DAO.
     */
    @Test
    public void playedEpisodesAreListedNewestFirstAndRemovingOneAndClearingEmptiesTheHistory() {
        HomeFragment home = (HomeFragment) AppRun.openHome().getSupportFragmentManager().getPrimaryNavigationFragment();
        home.mediaRepository.historyDao.insertHistory(episode("1112", "11", "Night Shift : S01E2 : Episode 2"));
        home.mediaRepository.historyDao.insertHistory(episode("1211", "12", "The Corner Shop : S01E1 : Episode 1"));
        RecyclerView history = home.binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 2);
        // The entry inserted second is the first card, which confirms newest-first order.
        assertEquals("The Corner Shop : S01E1 : Episode 1", title(history, 0));
        assertEquals("Night Shift : S01E2 : Episode 2", title(history, 1));

        history.getChildAt(0).findViewById(R.id.delete_from_history).performClick();
        // The card's delete control opens a dialog, and that dialog's own delete view performs the
        // removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // Both counts are awaited, so the adapter has dropped the entry and the view has also
        // removed the card before the remaining title is read.
        AppRun.waitUntil(() -> history.getAdapter().getItemCount() == 1 && history.getChildCount() == 1);
        assertEquals("Night Shift : S01E2 : Episode 2", title(history, 0));

        // closeImage opens a confirmation dialog whose "Clear" text, once touched, empties the
        // whole history.
        home.binding.closeImage.performClick();
        AppRun.touch(AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clear"));
        AppRun.waitUntil(() -> history.getAdapter().getItemCount() == 0);
        // Once empty, the row is hidden rather than left as a blank list.
        assertEquals(View.GONE, history.getVisibility());
    }

    /**
     * An anime's episode, a serie's episode and a movie, played from their screens, are listed
     * newest first; each card's Info opens the details screen of its kind.
     */
    @Test
    public void infoOnAPlayedMoviesSeriesAndAnimesCardOpensItsDetailsScreen() {
        // Plays an anime episode, a serie episode and then a movie, in that order.
        PlayerJobTest.playTheFirstEpisode(PlayerJobTest.openTheShow(AnimeDetailsActivity.class, "21"));
        PlayerJobTest.playTheFirstEpisode(PlayerJobTest.openTheShow(SerieDetailsActivity.class, "11"));
        // onBackPressed leaves the player, so the movie's entry is recorded before home opens.
        PlayerJobTest.playSilentHarborFromItsDetailsScreen().onBackPressed();
        BaseActivity main = AppRun.openHome();
        RecyclerView history = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 3);
        // The expected screens run newest first: the movie played last, then the serie, then the
        // anime.
        Class<?>[] screens = {MovieDetailsActivity.class, SerieDetailsActivity.class, AnimeDetailsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            history.getChildAt(i).findViewById(R.id.info_history).performClick();
            // The next screen starts after the click, so each pass waits for a started intent
            // before consuming it.
            AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Info on a played movie's card whose title the server no longer has says it cannot open it. */
    @Test
    public void infoOnACardWhoseTitleTheServerNoLongerHasSaysSo() {
        HomeFragment home = (HomeFragment) AppRun.openHome().getSupportFragmentManager().getPrimaryNavigationFragment();
        History movie = new History("999", "999", null, "Gone Movie", null, null);
        // Marks the entry as a movie for both type fields; id 999 points at a title the server
        // does not have.
        movie.type = movie.historyType = "0";
        home.mediaRepository.historyDao.insertHistory(movie);
        RecyclerView history = home.binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 1);
        history.getChildAt(0).findViewById(R.id.info_history).performClick();
        // Opening details fails, so a toast appears instead of a started activity.
        AppRun.waitUntil(() -> "Unable to open details".equals(ShadowToast.getTextOfLatestToast()));
    }
}
