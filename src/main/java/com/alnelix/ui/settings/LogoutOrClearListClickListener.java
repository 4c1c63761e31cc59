/*
 * Click handler for two settings actions chosen by index. Index 0 starts the login screen from the
 * settings activity. Any other index builds the clear_mylist confirmation dialog, title-less with
 * a transparent background and WRAP_CONTENT size. It binds the confirm button to a dispatcher
 * given the activity and dialog, then passes the dialog, its close button and the layout params to
 * a helper for the rest.
 */
package com.alnelix.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.mediarouter.media.r;

import com.alnelix.R;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.login.LoginActivity;

import java.util.Objects;

public final class LogoutOrClearListClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public LogoutOrClearListClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Context context = this.activity;
                int i = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(context);
                // An explicit intent with no extras or flags; the settings activity itself serves
                // as the Context.
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            default:
                SettingsActivity activity = this.activity;
                int i2 = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // Fails fast if the dialog has no window, before its background is set.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher(activity, dialog, 11));
                r.l(dialog, 16, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
        }
    }
}
