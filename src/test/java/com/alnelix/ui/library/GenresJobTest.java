package com.alnelix.ui.library;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class GenresJobTest {

    @Test
    public void choosingAGenreListsJustItsMovies() {
        BrowseFragment browse = AppRun.openTab(R.id.navigation_browse, BrowseFragment.class);
        GenresFragment[] page = new GenresFragment[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                if (f instanceof GenresFragment && f.getView() != null) page[0] = (GenresFragment) f;
            }
            return page[0] != null && page[0].binding.planetsSpinner.getCount() > 1;
        });
        GenresFragment movies = page[0];
        int comedy = -1;
        for (int i = 0; i < movies.binding.planetsSpinner.getCount(); i++) {
            if ("Comedy".equals(((Genre) movies.binding.planetsSpinner.getItemAtPosition(i)).getName())) comedy = i;
        }
        movies.binding.planetsSpinner.setSelection(comedy);
        // The first genre's list may show until the chosen genre's list replaces it.
        Set<String> titles = new TreeSet<>();
        AppRun.waitUntil(() -> {
            titles.clear();
            if (movies.binding.recyclerView.getAdapter() != null && movies.adapter.getCurrentList() != null) {
                for (Object m : movies.adapter.getCurrentList()) titles.add(((Media) m).getTitle());
            }
            return titles.equals(Set.of("Laugh Track", "Paper Moons"));
        });
        assertEquals("Comedy", movies.binding.selectedGenre.getText().toString());
    }

    @Test
    public void theSeriesTabListsAllSeriesAndTheAnimesTabItsAnimesByRating() {
        BrowseFragment browse = AppRun.openTab(R.id.navigation_browse, BrowseFragment.class);
        browse.binding.tabLayout.getTabAt(1).select();
        GenresFragment3 series = BrowseSettingsRulesTest.page(browse, GenresFragment3.class);
        // "All genres" is the sort shown first (the genre that the spinner then picks replaces its list).
        assertEquals("All genres", series.binding.selectedGenreLeft.getText().toString());
        AppRun.waitUntil(() -> List.of("Night Shift", "Corner Shop").equals(titles((List<?>) series.viewModel.seriesPagerB.getValue())));

        browse.binding.tabLayout.getTabAt(2).select();
        LibraryGenresFragment animes = BrowseSettingsRulesTest.page(browse, LibraryGenresFragment.class);
        AppRun.waitUntil(() -> List.of("Star Lantern", "Quiet Forest").equals(titles((List<?>) animes.viewModel.animePagerB.getValue())));
        animes.binding.planetsSpinnerSort.setSelection(2);
        assertEquals("By rating", animes.binding.selectedGenreLeft.getText().toString());
        AppRun.waitUntil(() -> animes.adapter.getCurrentList() == animes.viewModel.animePagerF.getValue()
                && List.of("Star Lantern", "Quiet Forest").equals(titles(animes.adapter.getCurrentList())));
    }

    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object m : items == null ? List.of() : items) titles.add(((Media) m).getTitle());
        return titles;
    }
}
