package com.alnelix.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.preference.PreferenceFragmentCompat;

import com.alnelix.AppRun;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AdvancedSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.DownloadSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.GeneralSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.NotificationSettingsFragment;
import com.alnelix.ui.downloadmanager.ui.settings.sections.StoragePreferencesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The download manager's settings screens show their own content. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsJobTest {

    @Test
    public void eachSectionTouchedOnTheSettingsScreenShowsItsPreferencesUnderItsTitle() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] titles = {"General", "Downloads", "Storage", "Notifications", "Advanced"};
        Class<?>[] sections = {GeneralSettingsFragment.class, DownloadSettingsFragment.class,
                StoragePreferencesFragment.class, NotificationSettingsFragment.class, AdvancedSettingsFragment.class};
        for (int i = 0; i < sections.length; i++) {
            AppRun.touch(AppRun.findText(settings.findViewById(android.R.id.content), titles[i]));
            PreferenceActivity screen = Robolectric.buildActivity(PreferenceActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            PreferenceFragmentCompat shown = (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(sections[i].isInstance(shown));
            assertTrue(shown.getListView().getAdapter().getItemCount() > 0);
            assertEquals(titles[i], screen.toolbar.getTitle().toString());
        }
    }

    @Test
    public void theSettingsScreenShowsItsOwnTitlesAndNotTheAccountSettings() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.viewModel.titleText.setValue("Storage");
        assertEquals("Settings", screen.toolbar.getTitle().toString());
        assertEquals("Storage", screen.detailTitle.getText().toString());
        assertNull(screen.findViewById(R.id.auth_name));
    }
}
