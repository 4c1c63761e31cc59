/*
 * Click handler for two settings actions chosen by index. Index 0 asks for external storage read
 * and write permissions. Any other index shows a cancelable list dialog of five player aspect
 * ratios, whose selection AspectRatioDialogListener saves.
 */
package com.alnelix.ui.settings;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alnelix.R;

import java.util.ArrayList;
import java.util.Objects;

public final class PermissionOrAspectRatioClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public PermissionOrAspectRatioClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SettingsActivity activity = this.activity;
                int i = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                // The result comes back to the activity's onRequestPermissionsResult with request
                // code 199.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
                return;
            default:
                SettingsActivity activity2 = this.activity;
                int i2 = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity2);
                // The order of these options fixes the positions the dialog listener reads back,
                // from the default entry at 0 to the fifth entry at 4.
                ArrayList arrayList = new ArrayList();
                arrayList.add(activity2.getString(R.string.player_default));
                arrayList.add(activity2.getString(R.string.player_43));
                arrayList.add(activity2.getString(R.string.player_169));
                arrayList.add(activity2.getString(R.string.player_fullscreen));
                arrayList.add(activity2.getString(R.string.player_room));
                // setItems needs an array, so the list is copied element by element; the list
                // itself goes to the listener to map the clicked index back to its text.
                String[] strArr = new String[arrayList.size()];
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    strArr[i4] = String.valueOf(arrayList.get(i4));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity2, R.style.MyAlertDialogTheme);
                builder.setTitle("Aspect Ratio..");
                builder.setCancelable(true);
                builder.setItems(strArr, new AspectRatioDialogListener(activity2, arrayList));
                builder.show();
                return;
        }
    }
}
