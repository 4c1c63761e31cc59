/*
 * Turns the back key into a dismissal of the edit-bookmark dialog, with an empty result intent and
 * the BACK reason, and leaves every other key to the dialog's default handling.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;

public final class BookmarksKeyListener implements DialogInterface.OnKeyListener {
    public final EditBookmarkDialog host;

    public BookmarksKeyListener(EditBookmarkDialog host) { this.host = host; }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

        EditBookmarkDialog dialog = this.host;
        String str = EditBookmarkDialog.TAG;
        // The back key is always consumed; the dialog closes on key down
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Acting on the down event only means one press dismisses once, even though the up
                // event is consumed too.
                dialog.dismissWithResult(new Intent(), DownloadManagerHost.DismissReason.BACK);
            }
            return true;
        }
        return false;
    }

}
