package com.alnelix.ui.watchhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryJobTest {

    /** Plays the serie's episode (index in its first season) from its details screen, on its first server. */
    private static void play(String serieId, int episode) {
        Media serie = new Media();
        serie.setId(serieId);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> {
            // the list scrolls to the episode and lays out on the next frames
            episodes.scrollToPosition(episode);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return episodes.findViewHolderForAdapterPosition(episode) != null;
        });
        episodes.findViewHolderForAdapterPosition(episode).itemView.findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    private static String title(RecyclerView history, int index) {
        return ((TextView) history.getChildAt(index).findViewById(R.id.movietitle)).getText().toString();
    }

    @Test
    public void playedEpisodesAreListedNewestFirstAndRemovingOneAndClearingEmptiesTheHistory() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        play("11", 1);
        play("12", 0);
        HomeFragment home = (HomeFragment) AppRun.openHome().getSupportFragmentManager().getPrimaryNavigationFragment();
        RecyclerView history = home.binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 2);
        assertTrue(title(history, 0).endsWith(": Episode 1"));
        assertTrue(title(history, 1).endsWith(": Episode 2"));

        history.getChildAt(0).findViewById(R.id.delete_from_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        AppRun.waitUntil(() -> history.getAdapter().getItemCount() == 1 && history.getChildCount() == 1);
        assertTrue(title(history, 0).endsWith(": Episode 2"));

        home.binding.closeImage.performClick();
        AppRun.touch(AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clear"));
        AppRun.waitUntil(() -> history.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, history.getVisibility());
    }
}
