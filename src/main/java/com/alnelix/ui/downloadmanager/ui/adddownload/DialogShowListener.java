/*
 * Wires up the add-download dialog once it is shown: it observes the view model's fetch state with
 * the dialog as lifecycle owner and installs its own handlers on the three alert buttons.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AddDownloadDialog dialog;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AddDownloadDialog addDownloadDialog = this.dialog;
        addDownloadDialog.viewModel.fetchState.observe(addDownloadDialog, new LiveDataObserver(addDownloadDialog, 0));
        // The buttons are looked up here because an AlertDialog creates them when it is shown; -1,
        // -2 and -3 are the positive, negative and neutral buttons.
        View positiveButton = addDownloadDialog.alertDialog.getButton(-1);
        View negativeButton = addDownloadDialog.alertDialog.getButton(-2);
        View neutralButton = addDownloadDialog.alertDialog.getButton(-3);
        // These view listeners replace the alert's own dismissing handler, and type 1 here makes
        // the positive button call confirm.
        positiveButton.setOnClickListener(new ButtonClickListener(addDownloadDialog, 1));
        negativeButton.setOnClickListener(new AddDownloadCancelListener(addDownloadDialog, 1));
        neutralButton.setOnClickListener(new AddDownloadSecondaryListener(addDownloadDialog, 1));
    }

    public DialogShowListener(AddDownloadDialog addDownloadDialog) {
        this.dialog = addDownloadDialog;
    }
}
