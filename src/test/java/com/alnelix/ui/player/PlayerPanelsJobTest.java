package com.alnelix.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.PlayerControllerBindingImpl;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.MediaLoadObserver;
import com.alnelix.ui.player.adapters.MediaPagingAdapter2;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayerPanelsJobTest {

    /**
     * A serie's episode: the Details control shows the episode picker, whose season spinner picks
     * the second season; its second episode, touched, plays. Close hides the picker.
     */
    @Test
    public void anEpisodesPickerPlaysAnEpisodeOfTheSeasonPicked() {
        IxvaRiaMainPlayer player = PlayerJobTest.playTheFirstEpisode(PlayerJobTest.openTheShow(SerieDetailsActivity.class, "11"));
        PlayerControllerBindingImpl controls = player.playerView.getControllerBinding();
        assertEquals(View.VISIBLE, controls.settingsLayout.getVisibility());
        controls.settingsLayout.performClick();
        View panel = player.binding.frameLayoutSeasons;
        assertEquals(View.VISIBLE, panel.getVisibility());
        AppRun.waitUntil(() -> layOut(panel) && "Season 1".contentEquals(player.binding.currentSelectedSeasons.getText()));
        pick(player, player.binding.planetsSpinner, 1);
        RecyclerView episodes = player.binding.recyclerViewEpisodes;
        AppRun.waitUntil(() -> {
            layOut(panel);
            return "Season 2".contentEquals(player.binding.currentSelectedSeasons.getText()) && episodes.getAdapter().getItemCount() == 3;
        });
        episodes.scrollToPosition(1);
        layOut(panel);
        AppRun.touch(episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.epLayout));
        assertTitle(player, "Night Shift : S02E2 : Episode 2");

        controls.settingsLayout.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        player.binding.closeEpisode.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * An episode's Episodes control lists the first genre's titles (Action); the one touched plays
     * what the list gives, and the list closes. A serie's list gives its anime, which plays its first
     * episode; an anime's gives its movies, the first of which plays once its server is picked.
     */
    @Test
    public void anEpisodesSeriesListPlaysATitleOfTheGenreShown() {
        IxvaRiaMainPlayer serie = touchTheFirstTitleOfTheSeriesList(SerieDetailsActivity.class, "11", 1);
        assertTitle(serie, "1 : S01E1 : Episode 1");
        assertEquals(View.GONE, serie.binding.frameLayoutSeriesList.getVisibility());

        IxvaRiaMainPlayer anime = touchTheFirstTitleOfTheSeriesList(AnimeDetailsActivity.class, "21", 2);
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTitle(anime, "Silent Harbor");
        assertEquals(View.GONE, anime.binding.frameLayoutSeriesList.getVisibility());
    }

    /**
     * A title of the player's media list whose serie has no season yet loads: the no-stream dialog
     * shows, as for one whose first episode has no video.
     */
    @Test
    public void aListedSerieWithoutSeasonsShowsTheNoStreamDialog() {
        IxvaRiaMainPlayer player = PlayerJobTest.playTheFirstEpisode(PlayerJobTest.openTheShow(SerieDetailsActivity.class, "11"));
        Media serie = new Media();
        serie.setSeasons(new ArrayList<>());
        new MediaLoadObserver(new MediaPagingAdapter2.ProviderAdOwner(new MediaPagingAdapter2(player, null, null, null, null, null))).onNext(serie);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
    }

    /** In the player of the show's first episode, touches the first of the series list's titles once it shows this many. */
    private static IxvaRiaMainPlayer touchTheFirstTitleOfTheSeriesList(Class<? extends Activity> type, String id, int count) {
        IxvaRiaMainPlayer player = PlayerJobTest.playTheFirstEpisode(PlayerJobTest.openTheShow(type, id));
        player.binding.episodesButton.performClick();
        View titles = player.binding.frameLayoutSeriesList;
        assertEquals(View.VISIBLE, titles.getVisibility());
        RecyclerView list = player.binding.rvSeriesFeatured;
        AppRun.waitUntil(() -> layOut(titles) && "Action".contentEquals(player.binding.viewTextSerieListGenreName.getText()) && list.getChildCount() == count);
        AppRun.touch(list.getChildAt(0));
        return player;
    }

    /**
     * A movie's player offers neither the episode picker nor the genres panel. Its Episodes
     * control lists the movies of the genre picked (Comedy: two); the first, touched and its server
     * picked, plays, and the list closes.
     */
    @Test
    public void aMoviesListPlaysAMovieOfTheGenrePicked() {
        IxvaRiaMainPlayer player = PlayerJobTest.playSilentHarborFromItsDetailsScreen();
        assertEquals(View.GONE, player.playerView.getControllerBinding().settingsLayout.getVisibility());
        assertEquals(View.GONE, player.binding.genresButton.getVisibility());

        player.binding.episodesButton.performClick();
        View movies = player.binding.frameLayoutMoviesList;
        assertEquals(View.VISIBLE, movies.getVisibility());
        // The first genre's movies show; Comedy, picked, brings its own.
        RecyclerView list = player.binding.rvFeatured;
        AppRun.waitUntil(() -> layOut(movies) && "Action".contentEquals(player.binding.viewTextMovieListGenreName.getText()) && list.getChildCount() == 2);
        RecyclerView.Adapter<?> action = list.getAdapter();
        pick(player, player.binding.moviesListSpinner, 1);
        AppRun.waitUntil(() -> layOut(movies) && "Comedy".contentEquals(player.binding.viewTextMovieListGenreName.getText())
                && list.getAdapter() != action && list.getChildCount() == 2);
        AppRun.touch(list.getChildAt(0));
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTitle(player, "Laugh Track");
        assertEquals(View.GONE, movies.getVisibility());
    }

    /**
     * A channel played from its details screen: its player's Genres control lists the first
     * category's channels, then those of the category picked (Sports); one touched plays, and Genres lists them again; close hides
     * the panel.
     */
    @Test
    public void aLiveStreamsGenresPanelListsTheChannelsOfTheCategoryPicked() {
        StreamingetailsActivity details = (StreamingetailsActivity) PlayerJobTest.openTheShow(StreamingetailsActivity.class, "31");
        AppRun.waitUntil(() -> details.binding.adImageView.getVisibility() == View.VISIBLE && details.isFinishing());
        AppRun.touch(details.binding.adImageView);
        IxvaRiaMainPlayer player = Robolectric.buildActivity(IxvaRiaMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, player.binding.episodesButton.getVisibility());

        player.binding.genresButton.performClick();
        View channels = player.binding.frameLayoutStreaming;
        AppRun.waitUntil(() -> layOut(channels) && AppRun.findText(channels, "City News 24") != null);
        pick(player, player.binding.spinnerMediaStreaming, 1);
        AppRun.waitUntil(() -> layOut(channels) && AppRun.findText(channels, "Goal Live") != null);
        assertEquals("Sports", player.binding.currentStreamingGenre.getText().toString());
        AppRun.touch(AppRun.findText(channels, "Goal Live"));
        assertTitle(player, "Goal Live");
        assertEquals(AppRun.server().baseUrl() + "media/sample.wav", player.currentMedia.getMediaUrl());

        player.binding.genresButton.performClick();
        assertEquals(View.VISIBLE, channels.getVisibility());
        player.binding.closeStreaming.performClick();
        assertEquals(View.GONE, channels.getVisibility());
    }

    /** Picks the spinner's item at this place. */
    private static void pick(IxvaRiaMainPlayer player, SmartMaterialSpinner spinner, int place) {
        spinner.setSelection(place);
        layOut(player.getWindow().getDecorView());
    }

    /** Lays the view out on a phone's screen; true. */
    private static boolean layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return true;
    }

    /** Waits until the player's title reads this. */
    private static void assertTitle(IxvaRiaMainPlayer player, String title) {
        TextView shown = player.playerView.getControllerBinding().titleText;
        AppRun.waitUntil(() -> title.contentEquals(shown.getText()));
    }
}
