/*
 * Opens SettingsActivity under Robolectric and follows its section links by touching their titles.
 * Each touch starts a PreferenceActivity, which the tests build from the recorded intent to check
 * the preference fragment it hosts. One test sets the title through the view model and checks
 * where it appears. Another turns on the hide-browser-icon preference and checks the downloads tab
 * and the browser, and the last calls the General section's back-to-downloads listener and checks
 * the intent it starts.
 */
package com.alnelix.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.ViewClickDispatcher;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AdvancedSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.DownloadSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.GeneralSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.NotificationSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.StoragePreferencesFragment;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The download manager's settings screens show their own content. In name order, so that the
 * settings which the first test's screens made belong to an application that is gone (as in any
 * later run of the app in this process) when the browser icon is hidden.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DownloadSettingsJobTest {

    @Test
    public void eachSectionTouchedOnTheSettingsScreenShowsItsPreferencesUnderItsTitle() {
        // titles and sections are parallel arrays: entry i of one belongs with entry i of the
        // other, for example Storage with StoragePreferencesFragment.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] titles = {"General", "Downloads", "Storage", "Notifications", "Advanced"};
        Class<?>[] sections = {GeneralSettingsFragment.class, DownloadSettingsFragment.class,
                StoragePreferencesFragment.class, NotificationSettingsFragment.class, AdvancedSettingsFragment.class};
        for (int i = 0; i < sections.length; i++) {
            // Robolectric only records the started activity; getNextStartedActivity takes its
            // intent to build the section's screen.
            AppRun.touch(AppRun.findText(settings.findViewById(android.R.id.content), titles[i]));
            PreferenceActivity screen = Robolectric.buildActivity(PreferenceActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            // The section's fragment sits in fragment_container; it must be of the expected class,
            // list at least one preference, and sit under a toolbar titled with the touched title.
            PreferenceFragmentCompat shown = (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(sections[i].isInstance(shown));
            assertTrue(shown.getListView().getAdapter().getItemCount() > 0);
            assertEquals(titles[i], screen.toolbar.getTitle().toString());
        }
    }

    @Test
    public void theSettingsScreenShowsItsOwnTitlesAndNotTheAccountSettings() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The view model's title text must reach only the detail title; the toolbar keeps
        // Settings, and the layout has no auth_name view.
        screen.viewModel.titleText.setValue("Storage");
        assertEquals("Settings", screen.toolbar.getTitle().toString());
        assertEquals("Storage", screen.detailTitle.getText().toString());
        assertNull(screen.findViewById(R.id.auth_name));
    }

    @Test
    public void hidingTheBrowserIconInTheGeneralSettingsHidesItOnTheDownloadsTabAndInTheBrowser() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRun.touch(AppRun.findText(settings.findViewById(android.R.id.content), "General"));
        PreferenceActivity general = Robolectric.buildActivity(PreferenceActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The touch flips the preference; both checks below create their views afterwards, so they
        // read the new value.
        AppRun.touch(AppRun.findText(general.findViewById(android.R.id.content), "Hide the browser menu icon"));

        // The toolbar menu is awaited through pause_all_menu before the browser item's visibility
        // is read.
        DownloadManagerFragment tab = AppRun.openTab(R.id.navigation_download, DownloadManagerFragment.class);
        AppRun.waitUntil(() -> tab.toolbar.getMenu().findItem(R.id.pause_all_menu) != null);
        assertFalse(tab.toolbar.getMenu().findItem(R.id.browser_menu).isVisible());
        // A newly created BrowserActivity must read the same setting.
        assertTrue(Robolectric.buildActivity(BrowserActivity.class).setup().get().hideMenuIcon);
    }

    /**
     * On the General settings, the back-to-downloads button (no screen wires it yet, so it is
     * touched through its listener) goes to the screen that hosts the downloads tab, a new task
     * cleared down to it.
     */
    @Test
    public void theBackToDownloadsButtonOfTheGeneralSettingsOpensTheMainScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRun.touch(AppRun.findText(settings.findViewById(android.R.id.content), "General"));
        PreferenceActivity general = Robolectric.buildActivity(PreferenceActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        GeneralSettingsFragment shown = (GeneralSettingsFragment) general.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        new ViewClickDispatcher(shown, 1).onClick(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), started.getComponent().getClassName());
        // Masking with the two flags ignores any other flags on the intent, so the check needs
        // only that both are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
