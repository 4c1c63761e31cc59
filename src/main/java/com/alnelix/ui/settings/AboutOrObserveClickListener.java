/*
 * Click handler for two settings actions chosen by index. Index 0 subscribes a fresh dispatcher to
 * the view model's detail LiveData, using the activity as lifecycle owner. Any other index opens
 * the dialog_about dialog with the logo and a version line and wires its bt_getcode, bt_close and
 * app_url views to their listeners. The observer field is the only state kept between clicks.
 */
package com.alnelix.ui.settings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.ui.animes.DialogDismissListener2;
import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.util.AppUtils;

import java.util.Objects;

public final class AboutOrObserveClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;
    /**
     * Last observer this listener registered, kept so the next click can remove it; null until the
     * first index-0 click.
     */
    private LiveDataObserverDispatcher observer;

    public AboutOrObserveClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SettingsActivity activity = this.activity;
                // Each click replaces this listener's previous observer, tied to the activity lifecycle.
                if (this.observer != null) {
                    activity.viewModel.detailLiveData.removeObserver(this.observer);
                }
                this.observer = new LiveDataObserverDispatcher(activity, 10);
                // LiveData hands its current value to a newly active observer, so each click
                // re-delivers any existing detail data to the new dispatcher at once.
                activity.viewModel.detailLiveData.observe(activity, this.observer);
                return;
            default:
                SettingsActivity activity2 = this.activity;
                int i = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity2);
                Dialog dialog = new Dialog(activity2);
                // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                // setContentView; the zero-color drawable below makes the window background
                // transparent.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
                TextView textView = (TextView) dialog.findViewById(R.id.app_version);
                // Joins the localized version label and the latest version reported by the app
                // config with nothing in between.
                textView.setText(String.format("%s%s", activity2.getString(R.string.version), activity2.appConfigManager.get().getLatestVersion()));
                AppUtils.loadLogo(activity2, imageView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                // -2 is WRAP_CONTENT, so the dialog sizes to its content in both directions.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ObserveOrStoreLinkClickListener(activity2, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 14));
                dialog.findViewById(R.id.app_url).setOnClickListener(new ClearListOrUrlClickListener(activity2, 1));
                dialog.show();
                // The sized attributes are applied only after show(), once the dialog's window is
                // on screen.
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }
}
