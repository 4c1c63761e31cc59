package com.alnelix.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.databinding.DetailsBinding;
import com.alnelix.databinding.PlayerControllerBindingImpl;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.player.activities.HostSelectionCallback;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.NextEpisodeObserver;
import com.alnelix.ui.player.utilities.TrackSelectionDialog;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobTest {

    /**
     * An anime episode (Star Lantern S01E1) is played from the home screen's continue-watching row:
     * its details screen would play it through a server list that shows after the licence check
     * closed that screen. The entry is stored through the repository as that play stores it. The
     * player itself closes the task on its first progress tick (the same check), and its controls
     * still act: pause, forward by 10 s and back, speed, lock, and the subtitle list, one of which
     * is loaded. As it finishes it is paused, and that stores the point the row then shows.
     */
    @Test
    public void leavingTheAnimeEpisodesPlayerStoresThePointThatTheHistoryRowShows() {
        Intent play = playTheAnimeEpisodeFromTheHistoryRow();
        assertEquals(IxvaRiaMainPlayer.class.getName(), play.getComponent().getClassName());
        ActivityController<IxvaRiaMainPlayer> player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, play).setup();
        assertTrue(player.get().exoPlayer.getCurrentMediaItem().uri.toString().endsWith("/media/sample.wav"));
        assertTrue(player.get().isFinishing());

        IxvaRiaMainPlayer screen = player.get();
        PlayerControllerBindingImpl controls = screen.playerView.getControllerBinding();
        controls.playPauseButton.performClick();
        assertFalse(screen.exoPlayer.getPlayWhenReady());
        long paused = screen.exoPlayer.getCurrentPosition();
        controls.forwardLayout.performClick();
        assertEquals(paused + 10000, screen.exoPlayer.getCurrentPosition());
        controls.rewindLayout.performClick();
        assertEquals(paused, screen.exoPlayer.getCurrentPosition());
        controls.speedLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 6, 6);
        assertEquals(2f, screen.exoPlayer.getPlaybackParameters().speed, 0f);
        controls.lockLayout.performClick();
        assertEquals(View.VISIBLE, screen.playerView.getControlView().findViewById(R.id.unlock_btn_second).getVisibility());
        assertThePickedSubtitleLoads(screen, 1, 0, "English");
        player.pause().stop().destroy();

        RecyclerView shown = ((HomeFragment) AppRun.openHome().getSupportFragmentManager().getPrimaryNavigationFragment()).binding.sliderList;
        AppRun.waitUntil(() -> shown.getChildCount() == 1
                && shown.getChildAt(0).findViewById(R.id.linear_resume_progress_bar).getVisibility() == View.VISIBLE);
    }

    /**
     * Episode 2 of Night Shift played from its series screen: the player's title names it by its
     * season and series, the controller keeps its season, series and place in the season (what
     * next goes on from), and lock's unlock button takes the lock off again.
     */
    @Test
    public void anEpisodeFromItsSeriesScreenIsTitledWithItsSeasonAndSeriesAndUnlocks() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, new Intent().putExtra("movie", serie)).setup().get();
        RecyclerView episodes = details.binding.similarRecycler;
        AppRun.waitUntil(() -> episodes.getChildCount() > 0);
        episodes.scrollToPosition(1);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1080, 1920);
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        IxvaRiaMainPlayer screen = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup().get();

        PlayerControllerBindingImpl controls = screen.playerView.getControllerBinding();
        assertEquals("Night Shift : S01E2 : Episode 2", controls.titleText.getText().toString());
        assertEquals("1", screen.playerBindings.getSeasonNumber());
        assertEquals("Night Shift", screen.playerBindings.getSerieName());
        assertEquals(1, (int) screen.playerBindings.bufferedPercent.get());
        controls.lockLayout.performClick();
        View unlock = screen.playerView.getControlView().findViewById(R.id.unlock_btn_second);
        unlock.performClick();
        assertEquals(View.GONE, unlock.getVisibility());
        assertFalse(screen.playerBindings.screenLocked.get());
    }

    /**
     * A movie played from its details screen (Silent Harbor) lists its two subtitles, and the one
     * picked is loaded. Its options sheet's audio tab lists the sample's track, whose choice goes
     * to the track selector, and external players offers three apps and hands the link to the one
     * picked. The quality control reads the ad provider that the splash saved (past the licence
     * check, which closes the task here, it opens the streams).
     */
    @Test
    public void aMovieFromItsDetailsScreenListsItsSubtitlesAndLoadsOneAndHasItsOptions() {
        IxvaRiaMainPlayer screen = playSilentHarborFromItsDetailsScreen();

        assertThePickedSubtitleLoads(screen, 2, 1, "French");

        screen.binding.optionsButton.performClick();
        AppRun.touch(((ViewGroup) screen.optionsDialog.findViewById(R.id.bottom_audio)).getChildAt(0));
        AppRun.waitUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        TrackSelectionDialog tracks = (TrackSelectionDialog) screen.getSupportFragmentManager().getFragments().get(0);
        AppRun.waitUntil(() -> AppRun.findText(tracks.getDialog().getWindow().getDecorView(), "Track 1") != null);
        AppRun.findText(tracks.getDialog().getWindow().getDecorView(), "Track 1").performClick();
        tracks.getDialog().findViewById(R.id.track_selection_dialog_ok_button).performClick();
        MappingTrackSelector.MappedTrackInfo info = screen.trackSelector.getCurrentMappedTrackInfo();
        assertEquals(0, screen.trackSelector.getParameters().getSelectionOverride(0, info.getTrackGroups(0)).tracks[0]);

        screen.binding.optionsButton.performClick();
        screen.optionsDialog.findViewById(R.id.bottom_external_players).performClick();
        ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, apps.getCount());
        assertEquals("Web Video Caster", apps.getItemAtPosition(2));
        apps.performItemClick(null, 0, 0);
        Intent vlc = shadowOf(screen).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(screen.currentMedia.getMediaUrl(), vlc.getDataString());

        assertEquals("Admob", screen.appConfig.get().getAdProvider());
    }

    /**
     * A movie's Servers (options sheet) shows the panel with its two sources; its close hides the
     * panel, and a source touched plays under the movie's title and closes the list.
     */
    @Test
    public void aMoviesServersListItsSourcesAndOneTouchedPlaysAndClosesTheList() {
        IxvaRiaMainPlayer screen = playSilentHarborFromItsDetailsScreen();
        View panel = screen.binding.frameLayoutStreaming;
        openServers(screen, "Local - English");
        screen.binding.closeStreaming.performClick();
        assertEquals(View.GONE, panel.getVisibility());

        MediaFactory playing = screen.currentMedia;
        openServers(screen, "Backup - French").performClick();
        assertNotSame(playing, screen.currentMedia);
        assertEquals("Silent Harbor", screen.currentMedia.getMediaName());
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * A movie's supported-host link that resolves to no source, with no quality to choose, shows
     * the error, and the movie playing goes on.
     */
    @Test
    public void aHostLinkThatResolvesToNoSourceShowsTheErrorAndTheMovieGoesOn() {
        IxvaRiaMainPlayer screen = playSilentHarborFromItsDetailsScreen();
        MediaFactory playing = screen.currentMedia;
        Media movie = new Media();
        movie.setId("1");
        movie.setVideos(Collections.singletonList(new StreamLink()));

        new HostSelectionCallback(screen, movie, 0).onResult(new ArrayList<>(), false);

        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertSame(playing, screen.currentMedia);
    }

    /**
     * A serie's Servers lists the episode's source under its name; touched, it plays under the
     * serie's name and the list closes. A movie played after it is titled with its own name.
     */
    @Test
    public void aSeriesServersNameItsSourcesAndOneTouchedPlaysAndClosesTheListAndAMovieAfterHasItsOwnTitle() {
        IxvaRiaMainPlayer player = playNightShiftsFirstEpisodeFromItsSeriesScreen();
        MediaFactory playing = player.currentMedia;
        openServers(player, "Local").performClick();
        assertNotSame(playing, player.currentMedia);
        assertEquals(View.GONE, player.binding.frameLayoutStreaming.getVisibility());
        assertThePlayerIsTitled(player, "Night Shift : S01E1 : Episode 1", 0);
        assertThePlayerIsTitled(playSilentHarborFromItsDetailsScreen(), "Silent Harbor", 0);
    }

    /** Plays Silent Harbor from its details screen. */
    public static IxvaRiaMainPlayer playSilentHarborFromItsDetailsScreen() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media movie = new Media();
        movie.setId("1");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", movie)).setup().get();
        AppRun.waitForText(details, "Sample movie 'Silent Harbor'.");
        AppRun.touch(details.binding.favoriteButton);
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    /** Plays Night Shift's first episode from its series screen. */
    private static IxvaRiaMainPlayer playNightShiftsFirstEpisodeFromItsSeriesScreen() {
        return playTheFirstEpisode(openTheShow(SerieDetailsActivity.class, "11"));
    }

    /** Signs in and opens the screen of the anime (AnimeDetailsActivity) or serie (SerieDetailsActivity) of this id. */
    public static Activity openTheShow(Class<? extends Activity> type, String id) {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media show = new Media();
        show.setId(id);
        return Robolectric.buildActivity(type, new Intent().putExtra("movie", show)).setup().get();
    }

    /** The binding of an anime's or a serie's screen (both screens have the one layout). */
    private static DetailsBinding details(Activity show) {
        return show instanceof AnimeDetailsActivity ? ((AnimeDetailsActivity) show).binding : ((SerieDetailsActivity) show).binding;
    }

    /** Touches the show screen's first episode, picks the first server and returns the player that it starts. */
    public static IxvaRiaMainPlayer playTheFirstEpisode(Activity show) {
        RecyclerView cards = details(show).similarRecycler;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        AppRun.waitUntil(() -> cards.getChildCount() > 0);
        View card = cards.getChildAt(0);
        (card.hasOnClickListeners() ? card : card.findViewById(R.id.cardView)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(show).getNextStartedActivity()).setup().get();
    }

    /**
     * An anime's and a serie's first episode, played from their screens, are left 10 s into another
     * source picked in Servers: each screen opened again shows the episode on its resume bar, which
     * plays it again under its show, from its point.
     */
    @Test
    public void anEpisodeLeftOnAnotherSourceShowsOnItsScreensResumeBarAndResumesAtItsPoint() {
        assertAnEpisodeLeftOnAnotherSourceResumes(AnimeDetailsActivity.class, "21", "Star Lantern");
        assertAnEpisodeLeftOnAnotherSourceResumes(SerieDetailsActivity.class, "11", "Night Shift");
    }

    private static void assertAnEpisodeLeftOnAnotherSourceResumes(Class<? extends Activity> type, String id, String show) {
        IxvaRiaMainPlayer player = playTheFirstEpisode(openTheShow(type, id));
        openServers(player, "Local").performClick();
        player.playerView.getControllerBinding().forwardLayout.performClick();
        player.onBackPressed();

        Activity again = openTheShow(type, id);
        AppRun.waitUntil(() -> "S01E1 : Episode 1".contentEquals(details(again).commentsText.getText()));
        details(again).commentsLayout.performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        IxvaRiaMainPlayer resumed = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertThePlayerIsTitled(resumed, show + " : S01E1 : Episode 1", 0);
        AppRun.waitUntil(() -> resumed.exoPlayer.getCurrentPosition() >= 10000);
    }

    /** Touches Servers in the options sheet; returns the shown row that reads the text, once listed. */
    public static TextView openServers(IxvaRiaMainPlayer screen, String row) {
        screen.binding.optionsButton.performClick();
        AppRun.touch(((ViewGroup) screen.optionsDialog.findViewById(R.id.bottom_servers)).getChildAt(0));
        View panel = screen.binding.frameLayoutStreaming;
        AppRun.waitUntil(() -> {
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            panel.layout(0, 0, 1080, 1920);
            return AppRun.findText(screen.getWindow().getDecorView(), row) != null;
        });
        return AppRun.findText(screen.getWindow().getDecorView(), row);
    }

    /** The subtitles control lists this many subtitles; the one at index, touched, is loaded under its label. */
    private static void assertThePickedSubtitleLoads(IxvaRiaMainPlayer screen, int count, int index, String label) {
        screen.playerView.getControllerBinding().captionsLayout.performClick();
        RecyclerView subtitles = screen.binding.rvSubstitles;
        AppRun.waitUntil(() -> subtitles.getAdapter() != null && subtitles.getAdapter().getItemCount() == count);
        subtitles.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        subtitles.layout(0, 0, 600, 600);
        subtitles.getChildAt(index).performClick();
        AppRun.waitUntil(() -> screen.subtitleCues != null);
        assertEquals(label, screen.playerBindings.getSubtitleLabel());
    }

    /**
     * The player's episodes control lists the season's three episodes; the third, touched, plays
     * titled with its show and season, at its place in the season.
     */
    private static void assertTheThirdListedEpisodePlays(IxvaRiaMainPlayer player, String show) {
        player.playerView.getControllerBinding().settingsLayout.performClick();
        RecyclerView episodes = player.binding.recyclerViewEpisodes;
        // The season spinner, laid out, selects its first season.
        View seasons = player.binding.planetsSpinner;
        AppRun.waitUntil(() -> player.binding.planetsSpinner.getAdapter() != null);
        seasons.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        seasons.layout(0, 0, 600, 100);
        AppRun.waitUntil(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);
        episodes.scrollToPosition(2);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 600, 600);
        AppRun.touch(episodes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.epLayout));
        assertThePlayerIsTitled(player, show + " : S01E3 : Episode 3", 2);
    }

    /** The player's title reads this, and its place in the season (what next goes on from) is this. */
    private static void assertThePlayerIsTitled(IxvaRiaMainPlayer player, String title, int place) {
        TextView shown = player.playerView.getControllerBinding().titleText;
        AppRun.waitUntil(() -> title.equals(shown.getText().toString()));
        assertEquals(place, (int) player.playerBindings.bufferedPercent.get());
    }

    /**
     * A serie's episode played from its details screen (closed by the licence check, alive under
     * Robolectric): next plays the episode after it, and an episode touched in the player's list,
     * whose source says neither embed_flag nor resolver_flag, plays as it is. The next control asks
     * the serie's episodes past the licence check (which closes the task here), so its observer is
     * handed the server's answer to that request. At the season's last episode's end, the panel
     * counts down to the next season's first and plays it from its start, at its place in its
     * season; next goes on from there, and at the show's last episode's end the player backs out.
     */
    @Test
    public void nextAndAnEpisodeTouchedInASeriesPlayerListPlayAndTheEndsPanelGoesOn() {
        IxvaRiaMainPlayer player = playNightShiftsFirstEpisodeFromItsSeriesScreen();
        assertThePlayerIsTitled(player, "Night Shift : S01E1 : Episode 1", 0);

        next(player);
        assertThePlayerIsTitled(player, "Night Shift : S01E2 : Episode 2", 1);
        assertTheThirdListedEpisodePlays(player, "Night Shift");

        playToTheEnd();
        AppRun.waitUntil(() -> "EP1 : Episode 1".contentEquals(player.binding.textViewVideoNextName.getText()));
        assertTrue(player.binding.textViewVideoRelease.getText().toString().matches("Up Next in : (9|10) s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertThePlayerIsTitled(player, "Night Shift : S02E1 : Episode 1", 0);
        assertEquals(View.GONE, player.binding.framlayoutMediaEnded.getVisibility());
        // Season 1's last episode's point, stored as the next one starts, does not seek it.
        LiveData<Resume> stored = player.repository.resumeDao.getResume(1113);
        stored.observeForever(point -> { });
        AppRun.waitUntil(() -> stored.getValue() != null);
        assertEquals(Player.STATE_READY, player.exoPlayer.getPlaybackState());
        next(player);
        next(player);
        assertThePlayerIsTitled(player, "Night Shift : S02E3 : Episode 3", 2);
        boolean[] backedOut = {false};
        player.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backedOut[0] = true;
            }
        });
        playToTheEnd();
        AppRun.waitUntil(() -> backedOut[0]);
    }

    /** Lets the sample (a minute) play to its end. */
    private static void playToTheEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    /** The next control's observer is handed the server's answer to the request that the control sends. */
    private static void next(IxvaRiaMainPlayer player) {
        new NextEpisodeObserver(player).onNext(player.repository.apiService.getSeriesNotification(player.playerBindings.getEpisodeId(), player.appConfig.get().apiKey).blockingFirst());
    }

    /**
     * Season 2's first episode, picked on the series screen, plays at its place in that season;
     * next plays the season's second episode, at its place.
     */
    @Test
    public void nextFromAnEpisodeOfTheSecondSeasonPlaysTheFollowingEpisodeOfThatSeason() {
        AppRun.signInAndStart("alice@example.com", "alice-pass");
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, new Intent().putExtra("movie", serie)).setup().get();
        AppRun.waitUntil(() -> details.binding.seasonSpinner.getAdapter() != null);
        details.binding.seasonSpinner.setSelection(1);
        details.binding.seasonSpinner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        details.binding.seasonSpinner.layout(0, 0, 600, 100);
        RecyclerView cards = details.binding.similarRecycler;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        AppRun.waitUntil(() -> "2".equals(details.episodeAdapter.season) && cards.getChildCount() > 0);
        cards.getChildAt(0).findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertThePlayerIsTitled(player, "Night Shift : S02E1 : Episode 1", 0);

        next(player);
        assertThePlayerIsTitled(player, "Night Shift : S02E2 : Episode 2", 1);
    }

    /**
     * The player of an anime's episode, played from the continue-watching row, is titled with the
     * anime; it lists the anime's episodes, which the movie-details request brings. The episode
     * touched there has its picture as its poster, so a source touched in its Servers plays.
     */
    @Test
    public void theAnimesPlayerFromTheRowIsTitledWithTheAnimeAndListsItsEpisodes() {
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, playTheAnimeEpisodeFromTheHistoryRow()).setup().get();
        assertThePlayerIsTitled(player, "Star Lantern : S01E1 : Episode 1", 0);
        assertTheThirdListedEpisodePlays(player, "Star Lantern");
        MediaFactory playing = player.currentMedia;
        openServers(player, "Local").performClick();
        assertNotSame(playing, player.currentMedia);
    }

    /**
     * Stores Star Lantern's first episode in the watch history (as its play does), plays it from
     * the continue-watching row, which shows no point yet, and returns the player's intent.
     */
    private static Intent playTheAnimeEpisodeFromTheHistoryRow() {
        BaseActivity main = AppRun.openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        History episode = new History("21", "21", null, "S01E1 : Episode 1", "", "");
        episode.type = "anime";
        episode.episodeId = "2111";
        episode.episodeTmdb = "2111";
        episode.serieId = "21";
        episode.seriesName = "Star Lantern";
        episode.position = "0";
        home.mediaRepository.saveHistory(episode);
        RecyclerView history = home.binding.sliderList;
        AppRun.waitUntil(() -> history.getChildCount() == 1);
        assertEquals(View.GONE, history.getChildAt(0).findViewById(R.id.linear_resume_progress_bar).getVisibility());

        history.getChildAt(0).findViewById(R.id.cardView).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }
}
