/*
 * Click handler for two settings actions chosen by index. Index 0 requests external storage read
 * and write permissions under request code 199. Any other index shows a cancelable, title-less
 * dialog holding the privacy policy text from the app config, with accept and decline buttons each
 * bound to a listener built from the dialog.
 */
package com.alnelix.ui.settings;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissClickListener;
import com.alnelix.ui.home.DismissDialogClickListener;

import java.util.Objects;

public final class PermissionOrGdprClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public PermissionOrGdprClickListener(SettingsActivity activity, int index) {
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
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
                return;
            default:
                SettingsActivity activity2 = this.activity;
                int i2 = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity2);
                // No transparent background is set on this dialog, so the theme's default window
                // background stays.
                Dialog dialog = new Dialog(activity2);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                // -1 is MATCH_PARENT, so the dialog spans the width while its height wraps the
                // content (-2).
                layoutParams.width = -1;
                layoutParams.height = -2;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity2.appConfigManager.get().getPrivacyPolicy());
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissClickListener(dialog, 13));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissDialogClickListener(dialog, 13));
                dialog.show();
                // The width and height above reach the window only here, after show().
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
