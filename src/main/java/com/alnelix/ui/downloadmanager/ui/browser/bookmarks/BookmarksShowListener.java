/*
 * Wires the edit-bookmark dialog's positive, negative and neutral buttons to their click
 * dispatchers once the dialog is shown.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.DialogInterface;
import android.view.View;

import com.alnelix.ui.downloadmanager.ui.adddownload.ButtonClickDispatcher;

public final class BookmarksShowListener implements DialogInterface.OnShowListener {

    public final EditBookmarkDialog host;

    public BookmarksShowListener(EditBookmarkDialog host) { this.host = host; }

    @Override
    public final void onShow(DialogInterface dialogInterface) {

        EditBookmarkDialog host = this.host;
        // The buttons are fetched in onShow because an AlertDialog creates them only on show.
        // Setting listeners directly replaces the default handling, so a click no longer dismisses
        // the dialog on its own.
        final View okButton = host.dialog.getButton(-1);
        final View cancelButton = host.dialog.getButton(-2);
        final View deleteButton = host.dialog.getButton(-3);
        okButton.setOnClickListener(new SafeClickDispatcher(host, 0));
        cancelButton.setOnClickListener(new ViewClickDispatcher(host, 0));
        deleteButton.setOnClickListener(new ButtonClickDispatcher(host, 1));
    }
}
