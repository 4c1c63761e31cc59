package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.view.View;

/** The add-download dialog's neutral button: fetches the name and size of the link typed in. */
public final class AddDownloadSecondaryListener implements View.OnClickListener {
    public final AddDownloadDialog dialog;
    public final int kind;

    public AddDownloadSecondaryListener(AddDownloadDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.fetchLink();
    }
}
