/*
 * Checked-change handler for two settings switches chosen by index. Index 0 stores the
 * push-notification switch state and then chains a continuation onto a Firebase Messaging task,
 * using a different continuation class for on and for off. Any other index stores the extensions
 * switch state.
 */
package com.alnelix.ui.settings;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;

public final class PushOrExtensionsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final SettingsActivity activity;

    public PushOrExtensionsSwitchListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                SettingsActivity activity = this.activity;
                if (z) {
                    activity.sharedPreferencesEditor.putBoolean("switch_push_notification", true).apply();
                    // The preference is written before the Firebase call, so the stored state
                    // changes even if the task later fails.
                    FirebaseMessaging.getInstance().i.onSuccessTask(new com.google.firebase.messaging.f());
                    return;
                } else {
                    activity.sharedPreferencesEditor.putBoolean("switch_push_notification", false).apply();
                    FirebaseMessaging.getInstance().i.onSuccessTask(new com.google.firebase.messaging.g());
                    return;
                }
            default:
                SettingsActivity activity2 = this.activity;
                if (z) {
                    // apply() writes to disk in the background, but in-process reads see the new
                    // value at once.
                    activity2.sharedPreferencesEditor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity2.sharedPreferencesEditor.putBoolean("enable_extentions", false).apply();
                }
        }
    }
}
