package com.alnelix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobTest {

    private static String firstOverview(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.epoverview)).getText().toString();
    }

    @Test
    public void itsEpisodesAreListedAndPlayingOneStopsAtTheLicenceCheck() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media anime = new Media();
        anime.setId("21");
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", anime)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> !firstOverview(episodes).isEmpty());
        assertEquals("Star Lantern", screen.binding.countryText.getText().toString());
        assertEquals("Episode 1 of season 1.", firstOverview(episodes));

        // Playing an episode runs the licence check, which closes the screen (no licence value is
        // stored) while its server list shows; nothing is touched after that.
        assertFalse(screen.isFinishing());
        episodes.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 0);
    }
}
