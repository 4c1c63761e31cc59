/*
 * Saves the aspect ratio picked in a settings list dialog and refreshes the label that shows the
 * current choice.
 */
package com.alnelix.ui.settings;

import android.content.DialogInterface;

import com.alnelix.R;

import java.util.ArrayList;

public final class AspectRatioDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList list;

    public AspectRatioDialogListener(SettingsActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.list = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity activity = this.activity;
        // The clicked position indexes the list passed in at construction, which
        // PermissionOrAspectRatioClickListener builds in the same order as the dialog items, so
        // the saved value is the displayed, localized option text.
        activity.sharedPreferencesEditor.putString("player_aspect_ratio", (String) this.list.get(i)).apply();
        activity.sharedPreferences.getString("player_aspect_ratio", "default");
        // apply() updates the in-memory preferences at once, so this read already returns the new
        // choice.
        activity.binding.currentPlayerAspectRatio.setText(String.format(activity.getString(R.string.current_aspect_ratio), activity.sharedPreferences.getString("player_aspect_ratio", "default")));
        dialogInterface.dismiss();
    }
}
