package com.alnelix.ui.downloadmanager.ui;

import android.content.Intent;

/**
 * An activity that hosts one of the download manager's dialogs and hears how it was closed,
 * with the dialog's result intent.
 */
public interface DownloadManagerHost {
    enum DismissReason {
        OK, CANCEL, BACK
    }

    void onDialogResult(Intent result, DismissReason reason);
}
