/*
 * Robolectric tests of how the library (browse) tab builds its tabs and pages from the stored
 * "Preferences" settings. browseWith signs in, overwrites one key in the shared preferences, and
 * only then builds the activity and opens the browse tab. page polls the tab's child fragments
 * until one of the wanted type has a view. Each test then checks the tab count and tab titles, and
 * what the chosen page lists.
 */
package com.alnelix.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.networks.Network;
import com.alnelix.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

/** The library's pages and tab titles follow the settings that the splash saved. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSettingsRulesTest {

    /** Signs in, lets the splash save the server's settings, overrides one, then opens the library tab. */
    private static BrowseFragment browseWith(String key, Object value) {
        Intent start = AppRun.signInAndStart("alice@example.com", "alice-pass");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit();
        // Integers are stored with putInt and anything else is cast to String, so a value of
        // another type throws ClassCastException.
        if (value instanceof Integer) editor.putInt(key, (Integer) value); else editor.putString(key, (String) value);
        // commit writes synchronously, so the value is stored before the activity is built on the
        // next line.
        editor.commit();
        // The activity is built only after the edit, so it reads the overridden value. Building it
        // first would test the server's value instead.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        // Both conditions are needed: the tests go on to read the fragment's binding, which needs
        // its view to exist.
        AppRun.waitUntil(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof BrowseFragment
                && main.getSupportFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (BrowseFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Package-private so GenresJobTest can reuse it. The one-element array lets the lambda store
     * its result, since the lambda can only capture effectively final locals. When several
     * fragments match, the last one with a view wins.
     */
    static <T extends Fragment> T page(BrowseFragment browse, Class<T> type) {
        Object[] found = new Object[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : browse.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void withAnimesOffTheThirdTabIsTheNetworksPage() {
        // Turning "anime" off leaves three tabs, with Networks at index 2. The loop below confirms
        // that no LibraryGenresFragment was created.
        BrowseFragment browse = browseWith("anime", 0);
        assertEquals(3, browse.binding.tabLayout.getTabCount());
        assertEquals("Networks", browse.binding.tabLayout.getTabAt(2).getText().toString());
        browse.binding.tabLayout.getTabAt(2).select();
        NetworksFragment networks = page(browse, NetworksFragment.class);
        // Two bound rows means both networks were listed.
        AppRun.waitUntil(() -> networks.binding.recyclerView.getChildCount() == 2);
        for (Fragment f : browse.getChildFragmentManager().getFragments()) {
            assertTrue(f.getClass().getSimpleName(), !(f instanceof LibraryGenresFragment));
        }
    }

    @Test
    public void anotherNetworksLayoutListsANetworksTitlesFromItsSpinner() {
        // With "Layout2", Networks moves to a fourth tab served by GenresFragment2, whose spinner
        // holds Network items.
        BrowseFragment browse = browseWith("default_layout_networks", "Layout2");
        assertEquals(4, browse.binding.tabLayout.getTabCount());
        assertEquals("Networks", browse.binding.tabLayout.getTabAt(3).getText().toString());
        browse.binding.tabLayout.getTabAt(3).select();
        GenresFragment2 networks = page(browse, GenresFragment2.class);
        AppRun.waitUntil(() -> networks.binding.planetsSpinner.getCount() == 2);
        // harbor holds the index of the last spinner entry named Harbor TV.
        int harbor = -1;
        for (int i = 0; i < networks.binding.planetsSpinner.getCount(); i++) {
            if ("Harbor TV".equals(((Network) networks.binding.planetsSpinner.getItemAtPosition(i)).getName())) harbor = i;
        }
        networks.binding.planetsSpinner.setSelection(harbor);
        Set<String> titles = new TreeSet<>();
        AppRun.waitUntil(() -> {
            // The set is cleared on every try, so names from a list shown earlier cannot linger.
            // The comparison is set equality, so order does not matter but an extra or missing
            // title keeps the wait going.
            titles.clear();
            if (networks.binding.recyclerView.getAdapter() != null && networks.adapter.getCurrentList() != null) {
                for (Object m : networks.adapter.getCurrentList()) titles.add(((Media) m).getName());
            }
            return titles.equals(Set.of("Corner Shop", "Star Lantern"));
        });
        // The selectedGenre label shows the chosen network.
        assertEquals("Harbor TV", networks.binding.selectedGenre.getText().toString());
    }
}
