/*
 * Robolectric tests open My list from the home toolbar and work its pages, which they find by the
 * tags f0 to f3 in the child manager of the fragment tagged MyListFragment2. Each test puts a
 * title in favourites, either with the home screen's heart or directly through the API. It waits
 * for the title to appear and removes it through a confirm dialog. It then advances the main
 * looper 300 ms so the delayed reload runs and the list empties.
 */
package com.alnelix.ui.mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyListJobTest {

    /** Opens My list from the home tab's toolbar menu; returns its pages' manager (f0 Movies, f1 Series, f2 Animes, f3 Streaming). */
    private static FragmentManager openMyList(BaseActivity main) {
        // The home tab is the primary navigation fragment, and its toolbar holds the My list item.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // performIdentifierAction returns true only when the menu item was found and handled, so a
        // missing item fails here.
        assertTrue(home.binding.toolbarBinding.toolbar.getMenu().performIdentifierAction(R.id.mylist, 0));
        FragmentManager fragments = main.getSupportFragmentManager();
        // Both the list fragment and its Streaming page f3 must exist before the child manager is
        // returned to the caller.
        AppRun.waitUntil(() -> fragments.findFragmentByTag("MyListFragment2") != null
                && fragments.findFragmentByTag("MyListFragment2").getChildFragmentManager().findFragmentByTag("f3") != null);
        return fragments.findFragmentByTag("MyListFragment2").getChildFragmentManager();
    }

    @Test
    public void aMovieFavouritedFromTheHomeShowsInMyListAndRemovingItEmptiesTheList() {
        BaseActivity main = AppRun.openHome();
        RecyclerView featured = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.similarList;
        // Checking the first featured card's title ensures that the heart touched next belongs to
        // Silent Harbor.
        assertEquals("Silent Harbor", ((TextView) featured.getChildAt(0).findViewById(R.id.featured_title)).getText().toString());
        AppRun.touch(featured.getChildAt(0).findViewById(R.id.favorite_image));
        AppRun.waitUntil(() -> "Added Silent Harbor To Watchlist".equals(ShadowToast.getTextOfLatestToast()));

        FavouriteMoviesFragment movies = (FavouriteMoviesFragment) openMyList(main).findFragmentByTag("f0");
        RecyclerView list = movies.binding.recyclerView;
        // The movies page must show exactly the one favourite just added.
        AppRun.waitUntil(() -> list.getChildCount() == 1);

        // The title's remove button asks first, naming the title.
        AppRun.touch(list.getChildAt(0).findViewById(R.id.deleteFromHistory));
        // The confirm dialog is read as the latest dialog, so it must be fetched right after the
        // remove touch.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Silent Harbor", ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        AppRun.touch(confirm.findViewById(R.id.view_delete_from_history));
        AppRun.waitUntil(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads 300 ms after the removal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRun.waitUntil(() -> list.getChildCount() == 0);
    }

    @Test
    public void theSeriesTabListsTheFavouriteSeriesAndTheStreamingTabRemovesAChannel() {
        BaseActivity main = AppRun.openHome();
        // The home fragment's API service adds a series and a channel on the server, so both pages
        // have something to list.
        MediaApi api = ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).accountRepository.apiService;
        api.addSeriesToFavorites("11").blockingFirst();
        api.addStreamingToFavorites("31").blockingFirst();
        try {
            FragmentManager pages = openMyList(main);
            MoviesWatchlistFragment series = (MoviesWatchlistFragment) pages.findFragmentByTag("f1");
            AppRun.waitUntil(() -> series.binding.recyclerView.getChildCount() == 1);
            // Reads the name from the adapter's data rather than from the row's views.
            assertEquals("Night Shift", series.mediaAdapter.mediaList.get(0).getName());

            RecyclerView channels = ((FavouriteStreamingFragment) pages.findFragmentByTag("f3")).binding.recyclerView;
            AppRun.waitUntil(() -> channels.getChildCount() == 1);
            assertEquals("City News 24", ((TextView) channels.getChildAt(0).findViewById(R.id.movietitle)).getText().toString());
            AppRun.touch(channels.getChildAt(0).findViewById(R.id.deleteFromHistory));
            AppRun.touch(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history));
            AppRun.waitUntil(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            AppRun.waitUntil(() -> channels.getChildCount() == 0);
        } finally {
            // The series is never removed through the screen, so it is removed here to keep later
            // tests free of it; the channel was already removed by the test.
            api.removeSeriesFromFavorites("11").blockingFirst();
        }
    }

    @Test
    public void theAnimesTabRemovesAnAnimeFromTheServerAndTheList() {
        BaseActivity main = AppRun.openHome();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).accountRepository.apiService
                .addAnimeToFavorites("21").blockingFirst();
        RecyclerView animes = ((MyListFragment) openMyList(main).findFragmentByTag("f2")).binding.recyclerView;
        AppRun.waitUntil(() -> animes.getChildCount() == 1);
        AppRun.touch(animes.getChildAt(0).findViewById(R.id.deleteFromHistory));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Star Lantern", ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        AppRun.touch(confirm.findViewById(R.id.view_delete_from_history));
        AppRun.waitUntil(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads from the server 300 ms after the removal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // An empty list after the reload shows that the server no longer holds the anime as a
        // favourite.
        AppRun.waitUntil(() -> animes.getChildCount() == 0);
    }
}
