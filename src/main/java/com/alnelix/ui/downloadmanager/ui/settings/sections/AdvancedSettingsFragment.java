package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import com.alnelix.R;
import com.takisoft.preferencex.PreferenceFragmentCompat;

/**
 * Advanced settings: keeping the CPU awake and the connection timeout.
 */
public class AdvancedSettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_advanced, rootKey);
    }
}
