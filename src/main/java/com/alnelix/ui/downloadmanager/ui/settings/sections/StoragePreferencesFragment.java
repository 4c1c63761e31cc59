/*
 * Storage settings screen for the download manager, built from R.xml.pref_storage. onCreate loads
 * DownloadSettings and a storage Component from the application context, then shows the stored
 * save and move-after-download folders as readable summaries with click listeners. It also sets
 * three switches from the stored preferences. Each switch reports to onPreferenceChange, which
 * writes the new boolean back under the matching key. A directory picker launcher is registered
 * when the fragment is constructed, and dirChooserBindKey is carried across recreation in the
 * saved instance state.
 */
package com.alnelix.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PreferenceHelpers;
import androidx.compose.runtime.AppHelpers;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.alnelix.R;
import com.alnelix.ui.animes.DispatchingListener;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.core.system.Component;
import com.alnelix.ui.downloadmanager.core.system.ComponentImpl;
import com.alnelix.ui.downloadmanager.core.system.OpenDocumentTreeContract;
import com.alnelix.ui.downloadmanager.core.system.SystemUtils;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingCallback;
import com.takisoft.preferencex.PreferenceFragmentCompat;

public class StoragePreferencesFragment extends PreferenceFragmentCompat implements
        Preference.OnPreferenceChangeListener {

    public static final int DEFAULT_FLAG = 0;
    public DownloadSettings settingsStore;
    public Component storageAccess;
    /**
     * Restored by onCreate from "dir_chooser_bind_pref" when a saved state exists and written back
     * by onSaveInstanceState; it may be null, which round-trips as null.
     */
    public String dirChooserBindKey;

    /**
     * Registering in a field initializer runs during construction, before the fragment is created,
     * as registerForActivityResult requires; the picked tree Uri is handed to a
     * DispatchingCallback built with this fragment and mode 1.
     */
    public final ActivityResultLauncher<Uri> directoryPickerLauncher =
            registerForActivityResult(
                    new OpenDocumentTreeContract(),
                    new DispatchingCallback(this, 1)
            );

    /**
     * Only the three switches that onCreate attaches it to call this. newValue is cast to boolean,
     * so a non-Boolean value throws ClassCastException. It returns true for every key, matched or
     * not, so every change is accepted.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean state;

        if (preference.getKey().equals(getString(R.string.pref_key_move_after_download))) {

            state = (boolean) newValue;

            // Each branch opens its own editor from the same preferences, so only the matched key
            // is handed to PreferenceHelpers.saveSwitchState.
            DownloadSettings settingsStore = this.settingsStore;
            SharedPreferences.Editor editor = settingsStore.getPreferences().edit();
            PreferenceHelpers.saveSwitchState(settingsStore.getContext(), R.string.pref_key_move_after_download, editor, state);

        } else if (preference.getKey().equals(getString(R.string.pref_key_delete_file_if_error))) {

            state = (boolean) newValue;

            DownloadSettings settingsStore = this.settingsStore;
            SharedPreferences.Editor editor = settingsStore.getPreferences().edit();
            PreferenceHelpers.saveSwitchState(settingsStore.getContext(), R.string.pref_key_delete_file_if_error, editor, state);

        } else if (preference.getKey().equals(getString(R.string.pref_key_preallocate_disk_space))) {

            state = (boolean) newValue;

            DownloadSettings settingsStore = this.settingsStore;
            SharedPreferences.Editor editor = settingsStore.getPreferences().edit();
            PreferenceHelpers.saveSwitchState(settingsStore.getContext(), R.string.pref_key_preallocate_disk_space, editor, state);
        }

        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the preference hierarchy searched by the
        // findPreference calls below is built during it, through onCreatePreferencesFix.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.dirChooserBindKey = savedInstanceState.getString("dir_chooser_bind_pref");
        }

        StoragePreferencesFragment context = this;

        // getActivity() must be non-null here, which holds once the fragment is attached; both
        // dependencies come from the application context rather than the activity.
        Context applicationContext = context.getActivity().getApplicationContext();
        this.settingsStore = DownloadInjector.getSettings(applicationContext);
        this.storageAccess = SystemUtils.getComponent(applicationContext);

        Preference preference = findPreference(getString(R.string.pref_key_save_downloads_in));
        if (preference != null) {
            // With no stored path the preference keeps its XML summary and gets no click listener.
            // The stored value is a Uri string, and storageAccess is cast to ComponentImpl to turn
            // it into a display path, so another Component implementation would throw
            // ClassCastException.
            String savePath = this.settingsStore.getDownloadPath();
            if (savePath != null) {
                Uri uri = Uri.parse(savePath);
                preference.setSummary(((ComponentImpl) this.storageAccess).getDirPath(uri));

                final Uri dirUri = uri;
                // The listener captures the Uri read now, so it does not see a later change to the
                // stored path until onCreate runs again.
                preference.setOnPreferenceClickListener(new AddToWatchlistTask(this, dirUri, 0));
            }
        }

        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_move_after_download));
        if (switchPreferenceCompat != null) {
            DownloadSettings downloadSettings = this.settingsStore;
            SharedPreferences sharedPreferences1 = downloadSettings.getPreferences();
            // The switch starts from the stored value for its key and falls back to false when
            // nothing is stored.
            AppHelpers.setCheckedFromPreferences(downloadSettings.getContext(), R.string.pref_key_move_after_download, sharedPreferences1, false, switchPreferenceCompat);
            switchPreferenceCompat.setOnPreferenceChangeListener(this);

        }

        Preference preference1 = findPreference(getString(R.string.pref_key_move_after_download_in));
        if (preference1 != null) {
            String savePath = this.settingsStore.getMoveAfterDownloadPath();
            if (savePath != null) {
                Uri uri = Uri.parse(savePath);
                preference1.setSummary(((ComponentImpl) this.storageAccess).getDirPath(uri));

                final Uri dirUri = uri;
                preference1.setOnPreferenceClickListener(new DispatchingListener(this, dirUri, 1));
            }
        }

        SwitchPreferenceCompat switchPreferenceCompat1 = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_delete_file_if_error));
        if (switchPreferenceCompat1 != null) {
            DownloadSettings downloadSettings = this.settingsStore;
            SharedPreferences sharedPreferences1 = downloadSettings.getPreferences();
            AppHelpers.setCheckedFromPreferences(downloadSettings.getContext(), R.string.pref_key_delete_file_if_error, sharedPreferences1, false, switchPreferenceCompat1);
            switchPreferenceCompat1.setOnPreferenceChangeListener(this);
        }

        // The variable is reused for the preallocation switch, which, unlike the other two,
        // defaults to true.
        switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_preallocate_disk_space));
        if (switchPreferenceCompat != null) {
            DownloadSettings downloadSettings = this.settingsStore;
            SharedPreferences sharedPreferences = downloadSettings.getPreferences();
            AppHelpers.setCheckedFromPreferences(downloadSettings.getContext(), R.string.pref_key_preallocate_disk_space, sharedPreferences, true, switchPreferenceCompat);
            // The value shown is stored once, as the switch does when it is first set.
            switchPreferenceCompat.setChecked(switchPreferenceCompat.isChecked());

            switchPreferenceCompat.setOnPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dir_chooser_bind_pref", this.dirChooserBindKey);
    }

    @Override
    public final void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        // Any key looked up in onCreate that is missing from this XML makes findPreference return
        // null, and that preference's set-up is then skipped.
        setPreferencesFromResource(R.xml.pref_storage, rootKey);
    }

}
