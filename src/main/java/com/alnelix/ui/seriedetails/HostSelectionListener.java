/*
 * Receives the host picker's resolved video sources for a serie. It either starts the player on
 * the first source or lets the user pick one from a quality dialog. The held load callback
 * supplies the activity, history and media passed to the player or the dialog's click listener.
 */
package com.alnelix.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostSelectionListener implements HostPicker.HostPickerItem {
    public final HomeContent serie;
    public final SerieDetailsActivity.SerieDetailsLoadCallback callback;

    @Override
    public final void onError() {
        AppUtils.showToast(this.callback.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onResult(ArrayList<VideoSource> hosts, boolean shouldAskUserForQuality) {
        int i = 0;
        if (shouldAskUserForQuality) {
            if (hosts != null) {
                // Holds one label per source, in list order, so a dialog index maps straight back
                // into hosts.
                CharSequence[] items = new CharSequence[hosts.size()];
                while (i < hosts.size()) {
                    items[i] = hosts.get(i).label;
                    i++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.callback.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener gets the whole hosts list and resolves the chosen index
                // itself.
                builder.setItems(items, new StreamChoiceClickListener3(this, this.serie, hosts, this.callback.history, this.callback.media));
                builder.show();
            } else {
                // On the dialog path, a null list shows a toast and opens nothing.
                AppUtils.showToast(this.callback.activity.getApplicationContext(), "NULL");
            }
        } else {
            SerieDetailsActivity activity = this.callback.activity;
            String url = hosts.get(0).url;
            SerieDetailsActivity.startPlayer(activity, url, this.callback.history, this.serie, this.callback.media);
        }

    }

    public HostSelectionListener(SerieDetailsActivity.SerieDetailsLoadCallback callback, HomeContent serie) {
        super();
        this.callback = callback;
        this.serie = serie;
    }
}
