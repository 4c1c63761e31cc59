package com.alnelix.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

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
    public void eachSectionShowsItsPreferencesUnderItsTitle() {
        for (Class<?> section : new Class<?>[]{GeneralSettingsFragment.class, DownloadSettingsFragment.class,
                StoragePreferencesFragment.class, NotificationSettingsFragment.class, AdvancedSettingsFragment.class}) {
            PreferenceActivity screen = Robolectric.buildActivity(PreferenceActivity.class, new Intent()
                    .putExtra("config", new PreferenceActivityConfig(section.getSimpleName(), section.getSimpleName()))).setup().get();
            PreferenceFragmentCompat shown = (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(section.isInstance(shown));
            assertTrue(shown.getListView().getAdapter().getItemCount() > 0);
            assertEquals(section.getSimpleName(), screen.toolbar.getTitle().toString());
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
