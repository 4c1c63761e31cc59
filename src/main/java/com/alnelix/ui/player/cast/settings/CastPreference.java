/*
 * Settings activity that shows CastSettingsFragment in the content area. That fragment builds its
 * preference screen in code with a single entry, whose summary states whether the cast framework
 * reports a connected device.
 */
package com.alnelix.ui.player.cast.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

/**
 * The cast settings screen: shows whether a cast device is connected.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored fragment is already present, so it is only placed on first
        // creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CastSettingsFragment())
                    .commit();
        }
    }

    public static class CastSettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            Preference device = new Preference(requireContext());
            device.setKey("cast_device");
            device.setTitle("Cast device");
            // The cast state is read once, when the preferences are built; the summary keeps that
            // value while the screen stays open.
            int state = CastContext.getSharedInstance(requireContext()).getCastState();
            // Every state other than CONNECTED, connecting included, shows "No device found".
            device.setSummary(state == CastState.CONNECTED ? "Connected" : "No device found");
            screen.addPreference(device);
            setPreferenceScreen(screen);
        }
    }
}
