/*
 * On every toggle, stores the Wi-Fi check switch state as the "wifi_check" boolean preference,
 * true when checked and false otherwise, through the activity's shared editor and apply().
 */
package com.alnelix.ui.settings;

import android.widget.CompoundButton;

public final class WifiCheckSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = this.activity;
        if (z) {
            activity.sharedPreferencesEditor.putBoolean("wifi_check", true).apply();
        } else {
            activity.sharedPreferencesEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
