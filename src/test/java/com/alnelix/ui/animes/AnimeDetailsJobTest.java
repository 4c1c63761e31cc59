package com.alnelix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.PlayerJobTest;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobTest {

    private static String firstOverview(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.epoverview)).getText().toString();
    }

    /** Opens Star Lantern's details and waits until its episodes are listed. */
    private static AnimeDetailsActivity openStarLantern() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media anime = new Media();
        anime.setId("21");
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", anime)).setup().get();
        AppRun.waitUntil(() -> !firstOverview(screen.binding.similarRecycler).isEmpty());
        return screen;
    }

    @Test
    public void itsEpisodesAreListedAndPlayingOneStopsAtTheLicenceCheck() {
        AnimeDetailsActivity screen = openStarLantern();
        RecyclerView episodes = screen.binding.similarRecycler;
        assertEquals("Star Lantern", screen.binding.countryText.getText().toString());
        assertEquals("Episode 1 of season 1.", firstOverview(episodes));

        // Playing an episode runs the licence check, which closes the screen (no licence value is
        // stored) while its server list shows.
        assertFalse(screen.isFinishing());
        episodes.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 0);

        // Past the check (the screen lives on under Robolectric) the server picked plays the
        // episode with its picture as the poster, so a source touched in its Servers plays too.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        MediaFactory playing = player.currentMedia;
        PlayerJobTest.openServers(player, "Local").performClick();
        assertNotSame(playing, player.currentMedia);
    }

    /**
     * An episode played from the screen is titled with the anime; left in the player, the entry
     * that the player stores keeps the episode, so the screen opened again shows its resume card,
     * and the episode's row shows its point.
     */
    @Test
    public void reopenedAfterItsPlayerItShowsTheEpisodesResumeCard() {
        AnimeDetailsActivity screen = openStarLantern();
        screen.binding.similarRecycler.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ActivityController<IxvaRiaMainPlayer> player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(screen).getNextStartedActivity()).setup();
        TextView title = player.get().playerView.getControllerBinding().titleText;
        AppRun.waitUntil(() -> "Star Lantern : S01E1 : Episode 1".equals(title.getText().toString()));
        player.pause().stop().destroy();

        AnimeDetailsActivity again = openStarLantern();
        AppRun.waitUntil(() -> again.binding.headerLayout.getVisibility() == View.VISIBLE);
        assertEquals("S01E1 : Episode 1", again.binding.commentsText.getText().toString());
        View point = again.binding.similarRecycler.getChildAt(0).findViewById(R.id.resume_progress_bar);
        AppRun.waitUntil(() -> point.getVisibility() == View.VISIBLE);
        // The card plays the episode under the anime's id and name, as the episode list does.
        again.binding.commentsLayout.performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        MediaFactory resumed = (MediaFactory) shadowOf(again).getNextStartedActivity().getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY);
        assertEquals("21", resumed.getMediaId());
        assertEquals("Star Lantern", resumed.getSerieName());
    }

    @Test
    public void itsTrailerButtonPlaysTheTrailerUnderTheAnimesName() {
        AnimeDetailsActivity screen = openStarLantern();
        // The sample animes have no trailer: the loaded one is given a YouTube video id.
        Media loaded = (Media) ((ClickActionListener) shadowOf(screen.binding.actionButton).getOnClickListener()).payload;
        loaded.setTrailerUrl("StarLantern21");
        screen.binding.actionButton.performClick();
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.alnelix.ui.player.activities.YoutubePlayer", trailer.getComponent().getClassName());
        assertEquals("StarLantern21", trailer.getStringExtra("link"));
        assertEquals("Star Lantern", trailer.getStringExtra("title"));
    }

    /** An anime's report (an anime carries a name, no title) reaches the server as a movie's does. */
    @Test
    public void aReportOfTheAnimeReachesTheServer() {
        AppRun.report(openStarLantern().binding.shareIcon, "No sound on the anime");
    }

    /** A second report's dialog waits for its own answer, not the first report's. */
    @Test
    public void aSecondReportClosesOnItsOwnAnswer() {
        AnimeDetailsActivity screen = openStarLantern();
        AppRun.report(screen.binding.shareIcon, "No sound on the anime");
        AppRun.touch(screen.binding.shareIcon);
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("Still no sound");
        second.findViewById(R.id.view_report).performClick();
        assertTrue(second.isShowing());
        AppRun.waitUntil(() -> AppRun.server().reports().toString().contains("Still no sound") && !second.isShowing());
    }
}
