/*
 * Click handler for two settings actions chosen by index. Index 0 opens a confirmation dialog
 * built from the clear_mylist layout, wiring its confirm button to an action listener given the
 * activity and dialog, and its close button to a listener given the dialog. Any other index opens
 * the configured app URL in a viewer, or a fixed fallback page when that URL is null, empty or
 * only whitespace.
 */
package com.alnelix.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.animes.DialogDismissClickListener;

import java.util.Objects;

public final class ClearListOrUrlClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public ClearListOrUrlClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SettingsActivity activity = this.activity;
                int i = SettingsActivity.DEFAULT_INDEX;
                // Fails fast with NullPointerException if the listener was built without an
                // activity.
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity);
                // A title-less window (feature 1), a transparent background and WRAP_CONTENT (-2)
                // sizing let the custom layout define the dialog's look.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickActionListener2(activity, dialog, 11));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                SettingsActivity activity2 = this.activity;
                // The null check has to come before trim(), which would throw on a missing URL; a
                // value such as "  " also counts as missing.
                if (activity2.appConfigManager.get().getAppUrl() == null || activity2.appConfigManager.get().getAppUrl().trim().isEmpty()) {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/profile")));
                    return;
                } else {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity2.appConfigManager.get().getAppUrl())));
                    return;
                }
        }
    }
}
