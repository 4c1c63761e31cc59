/*
 * Shared checked-change handler whose index decides both the host's type and the action. Index 0
 * treats the host as SettingsActivity and stores the autoplay switch state; any other index
 * forwards the change to a static helper on a Stripe CardDataCollectionFragment.
 */
package com.alnelix.ui.settings;

import android.widget.CompoundButton;

import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;

public final class AutoplayOrCardSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Object host;

    public AutoplayOrCardSwitchListener(Object obj, int index) {
        this.index = index;
        this.host = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                // The host must match the index; a mismatched type throws ClassCastException here.
                SettingsActivity activity = (SettingsActivity) this.host;
                if (z) {
                    activity.sharedPreferencesEditor.putBoolean("autoplay_check", true).apply();
                } else {
                    activity.sharedPreferencesEditor.putBoolean("autoplay_check", false).apply();
                }
                return;
            default:
                CardDataCollectionFragment.k((CardDataCollectionFragment) this.host, compoundButton, z);
                return;
        }
    }
}
