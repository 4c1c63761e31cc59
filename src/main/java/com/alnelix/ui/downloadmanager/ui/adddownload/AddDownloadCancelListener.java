/*
 * Holds the add-download dialog and hands each click of its cancel button to dismissWith, which
 * closes the dialog and informs the host activity only when it implements DownloadManagerHost.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.view.View;

import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

/** The add-download dialog's cancel button: closes the dialog with no result (DismissReason.CANCEL). */
public final class AddDownloadCancelListener implements View.OnClickListener {
    public final AddDownloadDialog dialog;
    public final int kind;

    public AddDownloadCancelListener(AddDownloadDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissWith(null, DownloadManagerHost.DismissReason.CANCEL);
    }
}
