package com.alnelix.ui.downloadmanager.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import com.alnelix.R;
import com.takisoft.preferencex.PreferenceFragmentCompat;

/**
 * The download settings' sections, listed on SettingsActivity. A touched section opens in
 * PreferenceActivity, which takes it by its fragment's simple class name (the row's key) under
 * the row's title.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_headers, rootKey);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        startActivity(new Intent(requireContext(), PreferenceActivity.class).putExtra("config",
                new PreferenceActivityConfig(preference.getKey(), preference.getTitle().toString())));
        return true;
    }
}
