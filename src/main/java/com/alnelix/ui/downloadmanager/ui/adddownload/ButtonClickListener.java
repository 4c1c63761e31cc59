/*
 * Handles clicks in the add-download dialog, picking the action from a type code fixed at
 * construction: type 0 opens the folder chooser at the view model's current path, and every other
 * type runs the dialog's confirm step.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AddDownloadDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddDownloadDialog addDownloadDialog = this.dialog;
                addDownloadDialog.dirChooser.launch(addDownloadDialog.viewModel.dirPath);
                return;
            default:
                AddDownloadDialog addDownloadDialog2 = this.dialog;
                addDownloadDialog2.confirm();
                return;
        }
    }

    public ButtonClickListener(AddDownloadDialog addDownloadDialog, int i) {
        this.type = i;
        this.dialog = addDownloadDialog;
    }
}
