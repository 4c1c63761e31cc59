/*
 * Inflates the general settings from their preference resource and binds the notification-sound
 * row to a SettingsCallback of kind 0, which gets this fragment and the download settings. The
 * picker's answer comes back through ringtonePickerLauncher to onRingtonePicked. That method
 * writes the choice into the default shared preferences under the same key the row was looked up
 * by.
 */
package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.takisoft.preferencex.PreferenceFragmentCompat;

/**
 * General download settings: theme, user agent, browser menu and the notification sound, which is
 * picked with the system's ringtone picker (SettingsCallback starts it).
 */
public class GeneralSettingsFragment extends PreferenceFragmentCompat {
    public static final int index = 0;

    /** Stores the picked sound; an empty value is the silent choice. */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRingtonePicked);

    /**
     * An empty arguments bundle makes getArguments() non-null for code that reads it.
     */
    public static GeneralSettingsFragment newInstance() {
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_general, rootKey);
        // findPreference returns null when the resource has no row with this key, and then no
        // listener is set.
        Preference sound = findPreference(getString(R.string.pref_key_notify_sound));
        if (sound != null) {
            sound.setOnPreferenceClickListener(new SettingsCallback(this, DownloadInjector.getSettings(requireContext()), 0));
        }
    }

    private void onRingtonePicked(ActivityResult result) {
        // A cancelled picker or a result without data leaves the stored sound as it was.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        // The ringtone picker returns a null URI when the user picks silence.
        Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putString(getString(R.string.pref_key_notify_sound), uri == null ? "" : uri.toString())
                .apply();
    }
}
