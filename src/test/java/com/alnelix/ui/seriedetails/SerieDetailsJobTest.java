package com.alnelix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.Resume;
import com.alnelix.databinding.PlayerControllerBindingImpl;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SerieDetailsJobTest {

    private static String firstOverview(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.epoverview)).getText().toString();
    }

    /** The episode card, scrolled to and laid out (a card fills the list). */
    private static View card(RecyclerView episodes, int card) {
        episodes.scrollToPosition(card);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1080, 1920);
        return episodes.findViewHolderForAdapterPosition(card).itemView;
    }

    /** Touches the episode card, picks the first server and opens the player that it starts. */
    private static ActivityController<IxvaRiaMainPlayer> play(SerieDetailsActivity screen, int card) {
        card(screen.binding.similarRecycler, card).findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(screen).getNextStartedActivity()).setup();
    }

    private static boolean shows(RecyclerView episodes, int card, int progress) {
        ProgressBar bar = card(episodes, card).findViewById(R.id.resume_progress_bar);
        return bar.getVisibility() == View.VISIBLE && bar.getProgress() == progress;
    }

    /** Opens Night Shift's details and waits until its episodes are listed. */
    private static SerieDetailsActivity openNightShift() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        AppRun.waitUntil(() -> !firstOverview(screen.binding.similarRecycler).isEmpty());
        return screen;
    }

    /**
     * After the licence check closed the screen (a screen still alive under Robolectric), two
     * episodes are played: through the player's controls the first is paused at its start, the
     * second forwarded by 10 s of its minute. Each card then shows its own point, kept on this
     * device (resume_offline), and the screen opened again shows the last episode played on its
     * resume bar, which plays it again from its point. The player names the episode by its
     * season's number, and its episodes control lists the seasons.
     */
    @Test
    public void itsDetailsShowAndTwoPlayedEpisodesKeepTheirOwnResumePointsAndTheLastResumes() {
        SerieDetailsActivity screen = openNightShift();
        RecyclerView episodes = screen.binding.similarRecycler;
        assertEquals("Night Shift", screen.binding.countryText.getText().toString());
        assertEquals("Episode 1 of season 1.", firstOverview(episodes));
        // The season spinner shows the season's name, and the cast row lays out its cast.
        View shown = screen.binding.seasonSpinner.getAdapter().getView(0, null, screen.binding.seasonSpinner);
        assertNotNull(AppRun.findText(shown, "Season 1"));
        RecyclerView cast = screen.binding.episodeRecycler;
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1080, 600);
        assertNotNull(AppRun.findText(cast, "Ada Rowe"));

        // Its related titles run the licence check, which closes the screen (no licence value is
        // stored).
        AppRun.waitUntil(screen::isFinishing);

        ActivityController<IxvaRiaMainPlayer> first = play(screen, 0);
        assertEquals("S01E1 : Episode 1", first.get().mediaModel.getMediaName());
        PlayerControllerBindingImpl controls = first.get().playerView.getControllerBinding();
        controls.playPauseButton.performClick();
        controls.rewindLayout.performClick();
        controls.settingsLayout.performClick();
        AppRun.waitUntil(() -> first.get().binding.planetsSpinner.getAdapter() != null
                && first.get().binding.planetsSpinner.getAdapter().getCount() == 2);
        first.pause().stop().destroy();
        ActivityController<IxvaRiaMainPlayer> second = play(screen, 1);
        second.get().playerView.getControllerBinding().forwardLayout.performClick();
        second.pause().stop().destroy();
        AppRun.waitUntil(() -> shows(episodes, 0, 0) && shows(episodes, 1, 16));

        SerieDetailsActivity again = openNightShift();
        AppRun.waitUntil(() -> again.binding.infoLayout.getVisibility() == View.VISIBLE);
        assertEquals("S01E2 : Episode 2", again.binding.commentsText.getText().toString());
        again.binding.commentsLayout.performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        IxvaRiaMainPlayer resumed = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(again).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> resumed.exoPlayer.getCurrentPosition() >= 10000);
    }

    /** An episode's resume point kept on this device shows on its card with the time left. */
    @Test
    public void anEpisodesKeptResumePointShowsTheTimeLeftOnItsCard() {
        SerieDetailsActivity screen = openNightShift();
        Resume point = new Resume();
        point.setId(1111);
        point.setMediaId("1111");
        point.setDeviceId(AppUtils.getDeviceId(screen));
        point.setResumePosition(45000);
        point.setDuration(60000);
        screen.mediaRepository.resumeDao.insertResume(point);
        AppRun.waitUntil(() -> shows(screen.binding.similarRecycler, 0, 75));
        TextView left = card(screen.binding.similarRecycler, 0).findViewById(R.id.timeRemaning);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals("0:15 left", left.getText().toString());
    }

    /** The screen's Back control leaves it. */
    @Test
    public void itsBackLeavesTheScreen() {
        SerieDetailsActivity screen = openNightShift();
        assertTrue(AppRun.goesBack(screen, screen.binding.backgroundImage));
    }

    /** A serie's report (a serie carries a name, no title) reaches the server as a movie's does. */
    @Test
    public void aReportOfTheSerieReachesTheServer() {
        AppRun.report(openNightShift().binding.shareIcon, "No sound on the serie");
    }
}
