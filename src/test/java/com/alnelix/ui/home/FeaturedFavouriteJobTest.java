/*
 * Drives the home screen's featured carousel through AppRun against a test server. firstFeatured
 * and featuredPage wait until a page shows a known title and return its view, and the tests touch
 * its favourite, trailer and play buttons. Each action is judged by what it leaves behind: the
 * latest toast, the next started intent and its extras, the latest dialog, or the favourite status
 * the account API reports. The serie and stream tests remove their favourites in finally blocks,
 * so later tests see those titles out of the list even after a failed assertion.
 */
package com.alnelix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.FavouriteStreamingFragment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.ixvaria.easyplexsupportedhosts.Sites.SharedValueHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeaturedFavouriteJobTest {

    /**
     * The home fragment is the activity's primary navigation fragment, and similarList holds the
     * featured pages; the first page must be Silent Harbor, the featured movie the other tests
     * rely on.
     */
    static View firstFeatured(BaseActivity main) {
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        AppRun.waitUntil(() -> featured.getChildCount() > 0);
        assertEquals("Silent Harbor", ((TextView) featured.getChildAt(0).findViewById(R.id.featured_title)).getText().toString());
        return featured.getChildAt(0);
    }

    /** The featured page at this position, scrolled to, once it shows this title. */
    static View featuredPage(BaseActivity main, int position, String title) {
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        // Scrolling only asks for the position; the wait holds until a view with the title is laid
        // out, and that view's parent is returned as the page.
        featured.scrollToPosition(position);
        AppRun.waitUntil(() -> AppRun.findText(featured, title) != null);
        return (View) AppRun.findText(featured, title).getParent();
    }

    @Test
    public void aFavouritedMovieShownAgainIsTakenFromTheListByTheSameButton() {
        // The favourite is touched on a freshly opened home, and the toast must name the title.
        AppRun.touch(firstFeatured(AppRun.openHome()).findViewById(R.id.favorite_image));
        AppRun.waitUntil(() -> "Added Silent Harbor To Watchlist".equals(ShadowToast.getTextOfLatestToast()));

        // Home opened again asks the server and shows the movie as in the list.
        AppRun.touch(favouriteShown(firstFeatured(AppRun.openHome()), true));
        // The same button now removes it, so the movie ends up out of the list again.
        AppRun.waitUntil(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The page's trailer button opens the trailer preview of the page's title, loaded by its kind. */
    private static Intent assertOpensTheTrailerPreviewOf(BaseActivity main, View page, String id) {
        AppRun.touch(page.findViewById(R.id.featured_trailer));
        // Peeking leaves the intent in place for getNextStartedActivity to take.
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The movie extra carries the page's Media, whose id identifies the title.
        assertEquals(id, ((Media) preview.getParcelableExtra("movie")).getId());
        return preview;
    }

    /**
     * The preview shows the title's name and kind; with the trailer setting "All" it hands the
     * trailer's YouTube link to the host resolver first, and the quality picked from the
     * converter's list plays under the title.
     */
    private static TrailerPreviewActivity assertPlaysTheTrailerPicked(Intent intent, String title, String kind, String watchUrl) {
        // The dialog shown before is kept so that the wait below can tell when a new one, the
        // quality list, has appeared.
        AlertDialog shownBefore = ShadowAlertDialog.getLatestAlertDialog();
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // Once hostResolver is set, SharedValueHolder must hold the trailer's YouTube watch URL.
        AppRun.waitUntil(() -> preview.hostResolver != null);
        assertEquals(watchUrl, SharedValueHolder.sharedValue);
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != shownBefore);
        assertEquals(title + " " + kind, preview.binding.titleText.getText() + " " + preview.binding.mediaTypeText.getText());
        // Picking the first quality starts the player; its MediaFactory extra carries the title
        // and a URL built from AppRun's server base URL plus media/sample.wav.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppRun.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        MediaFactory trailer = (MediaFactory) shadowOf(preview).getNextStartedActivity().getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY);
        assertEquals(title + " " + AppRun.server().baseUrl() + "media/sample.wav", trailer.getMediaName() + " " + trailer.getMediaUrl());
        return preview;
    }

    @Test
    public void theTrailerButtonsOfAFeaturedMovieSerieAndAnimeOpenTheirTrailerPreviews() {
        BaseActivity main = AppRun.openHome();
        // Ids 1, 11 and 21 belong to the movie, serie and anime pages at positions 0, 2 and 3.
        Intent movie = assertOpensTheTrailerPreviewOf(main, firstFeatured(main), "1");
        Intent serie = assertOpensTheTrailerPreviewOf(main, featuredPage(main, 2, "Night Shift"), "11");
        Intent anime = assertOpensTheTrailerPreviewOf(main, featuredPage(main, 3, "Star Lantern"), "21");

        // The movie's preview is kept so the fallback path can be tried on it next.
        TrailerPreviewActivity preview = assertPlaysTheTrailerPicked(movie, "Silent Harbor", "MOVIE", "https://www.youtube.com/watch?v=SilentHarb1");
        // A watch URL that the converter does not know plays the fallback link.
        preview.playTrailerWithFallback("https://www.youtube.com/watch?v=Unknown0001", "Silent Harbor", null, "https://example.invalid/trailer.mp4");
        AppRun.waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        // The fallback URL is the one the player must receive.
        assertEquals("https://example.invalid/trailer.mp4", ((MediaFactory) shadowOf(preview).getNextStartedActivity().getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY)).getMediaUrl());
        // A serie's preview starts from its YouTube id, an anime's from its trailer link.
        assertPlaysTheTrailerPicked(serie, "Night Shift", "SERIE", "https://www.youtube.com/watch?v=NightShift1");
        assertPlaysTheTrailerPicked(anime, "Star Lantern", "ANIME", "https://www.youtube.com/watch?v=StarLantrn1");
    }

    @Test
    public void aFeaturedSerieOpensIsFavouritedAsASerieAndPlaysItsFirstEpisode() {
        BaseActivity main = AppRun.openHome();
        View page = featuredPage(main, 2, "Night Shift");
        // Touching the page itself must open the serie's details screen with the page's Media.
        AppRun.touch(page);
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName() + " Night Shift", details.getComponent().getClassName() + " " + ((Media) details.getParcelableExtra("movie")).getName());

        // The favourite goes to the account's series, which My list's Series tab shows.
        MediaApi api = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).accountRepository.apiService;
        AppRun.touch(page.findViewById(R.id.favorite_image));
        // Unlike the movie's toast, this one names no title.
        AppRun.waitUntil(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        try {
            // Status 1 in the series check and 0 in the movie check show that the favourite went
            // to series only; finally removes it whatever the outcome.
            assertEquals("serie 1, movie 0", "serie " + api.isSeriesFavorite("11").blockingFirst().getStatus() + ", movie " + api.isMovieFavorite("11").blockingFirst().getStatus());
        } finally {
            api.removeSeriesFromFavorites("11").blockingFirst();
        }

        // Play offers the first episode's servers; the one picked plays in the player.
        AppRun.touch(page.findViewById(R.id.PlayButtonIcon));
        // Play shows an AppCompat dialog listing the first episode's servers, with Local first.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.widget.ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Local", servers.getAdapter().getItem(0).toString());
        // Clicking item 0 must start the player with the episode name S01E1 : Episode 1 and the
        // sample file URL.
        servers.performItemClick(null, 0, 0);
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        MediaFactory episode = (MediaFactory) shadowOf(main).getNextStartedActivity().getSerializableExtra(IxvaRiaMainPlayer.MEDIA_KEY);
        assertEquals("S01E1 : Episode 1 " + AppRun.server().baseUrl() + "media/sample.wav", episode.getMediaName() + " " + episode.getMediaUrl());
    }

    /**
     * With playback mode 1 saved (and no web-view ad policy), a free user's play on a free
     * featured movie goes through the rewarded ad: once its video completed, the movie's screen
     * opens, not the player.
     */
    @Test
    public void inPlaybackMode1AFreeFeaturedMovieOpensItsScreenAfterTheRewardedAd() {
        BaseActivity main = AppRun.openHome();
        // commit writes the setting synchronously, so the play touch below reads mode 1.
        main.getSharedPreferences("Preferences", 0).edit().putInt("playback_mode", 1).commit();
        AppRun.touch(firstFeatured(main).findViewById(R.id.PlayButtonIcon));
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName() + " Silent Harbor", opened.getComponent().getClassName() + " " + ((Media) opened.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void playingAFeaturedSerieWithoutEpisodesTellsThatItHasNoStream() {
        BaseActivity main = AppRun.openHome();
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        // The view holder is taken from the page view so that playMedia can be called directly
        // with a serie whose season list is empty.
        FeaturedAdapter.FeaturedViewHolder page = (FeaturedAdapter.FeaturedViewHolder) featured.findContainingViewHolder(featuredPage(main, 2, "Night Shift"));
        Media serie = new Media();
        serie.setType("serie");
        serie.setSeasons(new ArrayList<>());
        page.playMedia(serie);
        // No activity starts; the latest dialog must be showing the no-stream message.
        Dialog noStream = ShadowDialog.getLatestDialog();
        assertTrue(noStream.isShowing() && AppRun.findText(noStream.getWindow().getDecorView(), main.getString(R.string.about_no_stream_download)) != null);
    }

    /** The page's favourite button once the page shows whether its title is in the list (true: it is). */
    private static ImageView favouriteShown(View page, boolean inList) {
        // The drawable the button was created from tells the state (ic_in_favorite in the list,
        // add_from_queue out of it), and the wait lasts until it matches.
        ImageView button = page.findViewById(R.id.favorite_image);
        int shown = inList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue;
        AppRun.waitUntil(() -> button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() == shown);
        return button;
    }

    @Test
    public void aFeaturedLiveStreamOpensPlaysIsFavouritedAsAStreamAndHasNoTrailer() {
        BaseActivity main = AppRun.openHome();
        View page = featuredPage(main, 4, "Goal Live");
        // The page and then its play button must each open the stream's details screen; each
        // started intent is taken off in turn, so the next check sees only its own.
        for (View touched : new View[]{page, page.findViewById(R.id.PlayButtonIcon)}) {
            AppRun.touch(touched);
            AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent stream = shadowOf(main).getNextStartedActivity();
            assertEquals(StreamingetailsActivity.class.getName() + " Goal Live", stream.getComponent().getClassName() + " " + ((Media) stream.getParcelableExtra("movie")).getTitle());
        }

        // A live stream has no trailer: its trailer button shows the no-trailer dialog (its message and Close) and opens nothing.
        AppRun.touch(page.findViewById(R.id.featured_trailer));
        Dialog noTrailer = ShadowDialog.getLatestDialog();
        // The dialog must have a close button and no get-code button, and no activity may have
        // started.
        assertTrue(noTrailer.isShowing() && noTrailer.findViewById(R.id.bt_close) != null && noTrailer.findViewById(R.id.bt_getcode) == null);
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The favourite goes to the account's streams, which My list's Streaming tab shows.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The same API serves the final status check and the cleanup in finally.
        MediaApi api = home.accountRepository.apiService;
        try {
            // The button must first show the stream as out of the list; the touch then adds it.
            AppRun.touch(favouriteShown(page, false));
            AppRun.waitUntil(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
            // My list opens from the home toolbar menu; its fragment is found by tag, and its
            // child fragment tagged f3 must list Goal Live.
            assertTrue(home.binding.toolbarBinding.toolbar.getMenu().performIdentifierAction(R.id.mylist, 0));
            AppRun.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("MyListFragment2") != null);
            FragmentManager tabs = main.getSupportFragmentManager().findFragmentByTag("MyListFragment2").getChildFragmentManager();
            AppRun.waitUntil(() -> tabs.findFragmentByTag("f3") != null
                    && AppRun.findText(((FavouriteStreamingFragment) tabs.findFragmentByTag("f3")).binding.recyclerView, "Goal Live") != null);

            // Home opened again shows the stream as in the list; the same button takes it out.
            AppRun.touch(favouriteShown(featuredPage(AppRun.openHome(), 4, "Goal Live"), true));
            AppRun.waitUntil(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
            // After the removal the server must report status 0 for stream 32.
            assertEquals(0, (int) api.isStreamingFavorite("32").blockingFirst().getStatus());
        } finally {
            // Removing again in finally leaves stream 32 out of the list even when an assertion
            // above failed.
            api.removeStreamingFromFavorites("32").blockingFirst();
        }
    }
}
