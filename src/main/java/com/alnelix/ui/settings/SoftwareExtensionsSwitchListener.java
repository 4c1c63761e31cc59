/*
 * Mirrors the software-extensions switch into the "enable_software_extentions" boolean preference,
 * writing true when checked and false when unchecked, through the activity's shared editor with
 * apply(). Each toggle overwrites the previous value.
 */
package com.alnelix.ui.settings;

import android.widget.CompoundButton;

public final class SoftwareExtensionsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = this.activity;
        if (z) {
            activity.sharedPreferencesEditor.putBoolean("enable_software_extentions", true).apply();
        } else {
            activity.sharedPreferencesEditor.putBoolean("enable_software_extentions", false).apply();
        }
    }
}
