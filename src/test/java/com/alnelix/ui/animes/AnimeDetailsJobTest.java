package com.alnelix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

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
    public void itsEpisodesAreListedAndPlayingOneOpensThePlayer() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media anime = new Media();
        anime.setId("21");
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", anime)).setup().get();
        RecyclerView episodes = screen.binding.similarRecycler;
        AppRun.waitUntil(() -> !firstOverview(episodes).isEmpty());
        assertEquals("Star Lantern", screen.binding.countryText.getText().toString());
        assertEquals("Episode 1 of season 1.", firstOverview(episodes));

        episodes.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
    }
}
