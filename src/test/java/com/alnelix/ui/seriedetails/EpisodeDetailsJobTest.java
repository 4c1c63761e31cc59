package com.alnelix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnelix.AppRun;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsJobTest {

    /** The new-episode screen, opened for a series as its notification does, plays the series' newest episode. */
    @Test
    public void playStartsTheNewestEpisodeOfTheSeries() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        serie.setName("Night Shift");
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        AppRun.waitUntil(() -> screen.binding.upNextButton.hasOnClickListeners());
        screen.binding.upNextButton.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        // Season 2's episode 3 is the series' newest.
        assertEquals("1123", screen.episode.getEpisodeId());
        assertEquals("11", screen.episode.getSerieId());
    }
}
