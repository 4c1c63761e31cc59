/*
 * Closes a dialog when a view is clicked. The listener is built with the dialog and an integer
 * type, and onClick routes that type through a switch. Every branch of that switch calls dismiss
 * on the same dialog, so the type never changes the result.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Only selects the switch branch in onClick. Cases 0 to 22 and the default all dismiss the
     * dialog, so any int, negative or large, gives the same outcome.
     */
    public final int type;
    /**
     * The dialog closed on each click. onClick calls dismiss on it without a null check, so it
     * must be set before the listener fires.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A type of 23 or -1 falls to the default branch, which dismisses as well.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
