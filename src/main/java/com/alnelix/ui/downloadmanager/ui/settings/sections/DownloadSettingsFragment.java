package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.alnelix.R;
import com.takisoft.preferencex.PreferenceFragmentCompat;

/**
 * Settings of when downloads run: networks, charging, battery, timeout and duplicates.
 */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {
    public static final int CUSTOM_BATTERY_REQUEST = 1;

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_download, rootKey);
    }

    /** Opens the system's battery optimisation settings, where the user picks the custom level. */
    public void openBatterySettings() {
        startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
