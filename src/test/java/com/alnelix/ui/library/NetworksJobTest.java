/*
 * Two Robolectric tests reach the same network-titles dialog from two places: the Networks tab of
 * the browse screen and the networks row on the home tab. Both wait on asynchronous loading with
 * AppRun.waitUntil before touching Harbor TV's logo, then share assertListsHarborTvTitles.
 */
package com.alnelix.ui.library;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.adapters.GenreAdapter;
import com.alnelix.ui.networks.NetworksAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class NetworksJobTest {

    @Test
    public void choosingANetworkListsItsTitles() {
        BrowseFragment browse = AppRun.openTab(R.id.navigation_browse, BrowseFragment.class);
        // The tab at index 3 is checked by its label first, so a reordered tab bar fails here
        // rather than on the wrong page.
        assertEquals("Networks", browse.binding.tabLayout.getTabAt(3).getText().toString());
        browse.binding.tabLayout.getTabAt(3).select();
        // A one-element array lets the waiting lambda keep the page it found, since a lambda can
        // only capture effectively final locals.
        NetworksFragment[] page = new NetworksFragment[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                if (f instanceof NetworksFragment && f.getView() != null) page[0] = (NetworksFragment) f;
            }
            // The page counts only once its view exists and its list has laid out both logos,
            // because position 1 is touched next.
            return page[0] != null && page[0].binding.recyclerView.getChildCount() == 2;
        });
        // The second logo is Harbor TV's; touching it opens its titles.
        RecyclerView networks = page[0].binding.recyclerView;
        AppRun.touch(((NetworkAdapter.NetworkViewHolder) networks.findViewHolderForAdapterPosition(1)).binding.networkLogo);
        assertListsHarborTvTitles();
    }

    @Test
    public void choosingANetworkOnTheHomeTabListsItsTitles() {
        RecyclerView networks = AppRun.openHome().findViewById(R.id.rv_networks);
        AppRun.waitUntil(() -> networks.getAdapter().getItemCount() == 2);
        // One logo fills the row: the second (Harbor TV) shows once the row is scrolled to it.
        networks.scrollToPosition(1);
        AppRun.waitUntil(() -> networks.findViewHolderForAdapterPosition(1) != null);
        AppRun.touch(((NetworksAdapter.NetworksViewHolder) networks.findViewHolderForAdapterPosition(1)).binding.networkLogo);
        assertListsHarborTvTitles();
    }

    /** The dialog that a touch on Harbor TV's logo opens lists its titles. */
    private static void assertListsHarborTvTitles() {
        // Reads whichever dialog was shown last, so it must run right after the touch that opens
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harbor TV", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        AppRun.waitUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() > 0);
        Set<String> shown = new TreeSet<>();
        // getCurrentList is read as plain Objects and cast to Media; collecting the names into a
        // set makes the check ignore order and repeats.
        for (Object m : ((GenreAdapter) titles.getAdapter()).getCurrentList()) shown.add(((Media) m).getName());
        assertEquals(Set.of("Corner Shop", "Star Lantern"), shown);
    }
}
