/*
 * Intercepts key events on the add-download dialog so the back key closes it through dismissWith,
 * with a BACK reason and an empty result intent, instead of going through the dialog's own default
 * key handling.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final AddDownloadDialog dialog;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        AddDownloadDialog addDownloadDialog = this.dialog;
        // Back key: consume it and dismiss on key down
        if (i != 4) {
            return false;
        }
        // Action 0 is ACTION_DOWN, so one press dismisses once; the matching key-up still returns
        // true and is swallowed.
        if (keyEvent.getAction() == 0) {
            addDownloadDialog.dismissWith(new Intent(), DownloadManagerHost.DismissReason.BACK);
        }
        return true;
    }

    public DialogKeyListener(AddDownloadDialog addDownloadDialog) {
        this.dialog = addDownloadDialog;
    }
}
