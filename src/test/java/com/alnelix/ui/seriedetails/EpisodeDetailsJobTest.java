package com.alnelix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsJobTest {

    /**
     * The new-episode screen, opened for a series as its notification does, plays the series'
     * newest episode: the player has its name and id, keeps its resume point under that id and
     * lists its subtitles.
     */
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

        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).setup().get();
        assertEquals("Episode 3", player.mediaModel.getMediaName());
        assertEquals("1123", player.playerBindings.getEpisodeId());
        assertEquals(1123, player.resumeId());
        player.playerView.getControllerBinding().captionsLayout.performClick();
        RecyclerView subtitles = player.binding.rvSubstitles;
        AppRun.waitUntil(() -> subtitles.getAdapter() != null && subtitles.getAdapter().getItemCount() == 1);
    }

    /**
     * The episode arrives while the screen is not in front: its countdown does not play it from
     * the background, and starts once the screen is back.
     */
    @Test
    public void theCountdownPlaysOnlyWhileTheScreenIsInFront() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        ActivityController<EpisodeDetailsActivity> controller = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                new Intent().putExtra("movie", serie)).create().start();
        EpisodeDetailsActivity screen = controller.get();
        AppRun.waitUntil(() -> screen.episode != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(screen).getNextStartedActivity());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(IxvaRiaMainPlayer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
