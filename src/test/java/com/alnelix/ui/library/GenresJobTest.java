/*
 * Robolectric tests of the library tab's genre pages for movies, series and animes. page finds a
 * child fragment of a given type once its view exists. pick selects a genre by name in that page's
 * spinner and waits until the page's adapter holds exactly the expected titles. titles turns a
 * list of Media into names and treats null as empty. The second test switches tabs and sort
 * entries, and checks each view model pager's list against the adapter's list.
 */
package com.alnelix.ui.library;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.FilterBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class GenresJobTest {

    /** The library's page of this type, once its view is made. */
    private static <T extends Fragment> T page(BrowseFragment browse, Class<T> type) {
        // The one-element array lets the polling lambda hand back the fragment it found.
        Object[] page = new Object[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) page[0] = f;
            }
            return page[0] != null;
        });
        return type.cast(page[0]);
    }

    /** Picks the genre in the page's spinner and waits until the page lists just these titles. */
    private static void pick(FilterBaseBinding binding, GenresAdapter adapter, String genre, Set<String> titles) {
        // Waiting for more than one entry makes sure the genres have loaded before the name
        // search.
        AppRun.waitUntil(() -> binding.planetsSpinner.getCount() > 1);
        for (int i = 0; i < binding.planetsSpinner.getCount(); i++) {
            // There is no break, so if several entries share the name, the last one is selected.
            if (genre.equals(((Genre) binding.planetsSpinner.getItemAtPosition(i)).getName())) binding.planetsSpinner.setSelection(i);
        }
        // The first genre's list may show until the chosen genre's list replaces it.
        Set<String> shown = new TreeSet<>();
        AppRun.waitUntil(() -> {
            shown.clear();
            if (binding.recyclerView.getAdapter() != null && adapter.getCurrentList() != null) {
                // An item's title is used when it has one and its name otherwise, so items that
                // carry only a name still count.
                for (Object m : adapter.getCurrentList()) shown.add(((Media) m).getTitle() != null ? ((Media) m).getTitle() : ((Media) m).getName());
            }
            // Set equality requires exactly these titles; the wait keeps going while the earlier
            // genre's list is still shown.
            return shown.equals(titles);
        });
        // The selectedGenre label must show the genre that was picked.
        assertEquals(genre, binding.selectedGenre.getText().toString());
    }

    @Test
    public void choosingAGenreListsJustItsTitlesOfTheTabsKind() {
        BrowseFragment browse = AppRun.openTab(R.id.navigation_browse, BrowseFragment.class);
        GenresFragment movies = page(browse, GenresFragment.class);
        pick(movies.binding, movies.adapter, "Comedy", Set.of("Laugh Track", "Paper Moons"));
        GenresFragment3 series = page(browse, GenresFragment3.class);
        pick(series.binding, series.adapter, "Comedy", Set.of("Corner Shop"));
        LibraryGenresFragment animes = page(browse, LibraryGenresFragment.class);
        pick(animes.binding, animes.adapter, "Drama", Set.of("Quiet Forest"));
    }

    @Test
    public void theSeriesTabListsAllSeriesAndTheAnimesTabItsAnimesByRatingAndNewestFirst() {
        BrowseFragment browse = AppRun.openTab(R.id.navigation_browse, BrowseFragment.class);
        // Tab 1 is selected so the series page gets created and shown.
        browse.binding.tabLayout.getTabAt(1).select();
        GenresFragment3 series = BrowseSettingsRulesTest.page(browse, GenresFragment3.class);
        // "All genres" is the sort shown first (the genre that the spinner then picks replaces its list).
        assertEquals("All genres", series.binding.selectedGenreLeft.getText().toString());
        // The pager's list is compared in order, so Night Shift must come before Corner Shop.
        AppRun.waitUntil(() -> List.of("Night Shift", "Corner Shop").equals(titles((List<?>) series.viewModel.seriesPagerB.getValue())));

        browse.binding.tabLayout.getTabAt(2).select();
        LibraryGenresFragment animes = BrowseSettingsRulesTest.page(browse, LibraryGenresFragment.class);
        AppRun.waitUntil(() -> List.of("Star Lantern", "Quiet Forest").equals(titles((List<?>) animes.viewModel.animePagerB.getValue())));
        // Sort entry 2 is the one labelled "By rating".
        animes.binding.planetsSpinnerSort.setSelection(2);
        assertEquals("By rating", animes.binding.selectedGenreLeft.getText().toString());
        // The identity check ensures the adapter now shows animePagerF's list. The previous sort's
        // list holds the same two names and would otherwise pass.
        AppRun.waitUntil(() -> animes.adapter.getCurrentList() == animes.viewModel.animePagerF.getValue()
                && List.of("Star Lantern", "Quiet Forest").equals(titles(animes.adapter.getCurrentList())));
        // Latest added lists the animes newest first (Quiet Forest was added after Star Lantern).
        animes.binding.planetsSpinnerSort.setSelection(1);
        assertEquals("Latest added", animes.binding.selectedGenreLeft.getText().toString());
        // Again, identity with animePagerD's list shows the sort really switched, and the order
        // check confirms newest first.
        AppRun.waitUntil(() -> animes.adapter.getCurrentList() == animes.viewModel.animePagerD.getValue()
                && List.of("Quiet Forest", "Star Lantern").equals(titles(animes.adapter.getCurrentList())));
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        // LiveData.getValue is null until a value is set, so null counts as an empty list. The
        // wait can then keep polling instead of failing with a NullPointerException.
        for (Object m : items == null ? List.of() : items) titles.add(((Media) m).getName());
        return titles;
    }
}
