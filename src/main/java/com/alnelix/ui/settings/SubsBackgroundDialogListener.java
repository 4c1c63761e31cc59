/*
 * Saves the subtitle background color picked in a settings list dialog and refreshes the label
 * that shows the current color.
 */
package com.alnelix.ui.settings;

import android.content.DialogInterface;

import com.alnelix.R;

import java.util.ArrayList;

public final class SubsBackgroundDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList list;

    public SubsBackgroundDialogListener(SettingsActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.list = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity activity = this.activity;
        // The clicked position indexes the list passed in at construction, so that list must be in
        // the same order as the dialog's items.
        activity.sharedPreferencesEditor.putString("subs_background", (String) this.list.get(i)).apply();
        activity.sharedPreferences.getString("subs_background", "Transparent");
        activity.binding.currentBackgroundColor.setText(String.format(activity.getString(R.string.current_color), activity.sharedPreferences.getString("subs_background", "Transparent")));
        dialogInterface.dismiss();
    }
}
