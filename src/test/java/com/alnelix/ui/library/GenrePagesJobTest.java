/*
 * One Robolectric test of paging. It opens the library tab, waits for the movies GenresFragment's
 * genre spinner to fill, and selects Animation. It keeps scrolling to the end until position 13 is
 * bound, then checks that the list holds 14 items and that the last one opens its details.
 */
package com.alnelix.ui.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenrePagesJobTest {

    @Test
    public void scrollingAGenreToTheEndShowsItsSecondPage() {
        BrowseFragment browse = AppRun.openTab(R.id.navigation_browse, BrowseFragment.class);
        GenresFragment[] page = new GenresFragment[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                if (f instanceof GenresFragment && f.getView() != null) page[0] = (GenresFragment) f;
            }
            // More than one spinner entry means the genres have loaded and the search below can
            // find Animation.
            return page[0] != null && page[0].binding.planetsSpinner.getCount() > 1;
        });
        GenresFragment movies = page[0];
        // The loop has no break, so the last entry with that name ends up selected.
        for (int i = 0; i < movies.binding.planetsSpinner.getCount(); i++) {
            if ("Animation".equals(((Genre) movies.binding.planetsSpinner.getItemAtPosition(i)).getName())) movies.binding.planetsSpinner.setSelection(i);
        }
        // The server gives 12 titles a page; the genre's 14 sample movies end on page 2.
        RecyclerView list = movies.binding.recyclerView;
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        AppRun.waitUntil(() -> {
            // Each try scrolls to the current last item. Once the second page is appended, the
            // next try scrolls further, until position 13 (the fourteenth item) is bound.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.findViewHolderForAdapterPosition(13) != null;
        });
        assertEquals(14, list.getAdapter().getItemCount());

        AppRun.touch(list.findViewHolderForAdapterPosition(13).itemView);
        Intent details = shadowOf(movies.requireActivity()).getNextStartedActivity();
        // The touched item's Media, passed under "movie", must carry the fourteenth title.
        assertEquals("Drawn Tale 14", ((Media) details.getParcelableExtra("movie")).getTitle());
    }
}
