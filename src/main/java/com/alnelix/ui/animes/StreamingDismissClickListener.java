/*
 * Closes a dialog when a view is clicked. It uses a switch on the stored type, and every branch,
 * cases 0 to 16 and the default, calls dismiss on the same dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

public final class StreamingDismissClickListener implements View.OnClickListener {

    /**
     * Picks a switch branch only. Since each branch does the same thing, any value, including
     * negatives or ones above 16, dismisses the dialog.
     */
    public final int type;
    /**
     * Closed on each click. dismiss is called on it directly, so it must be non-null by the time
     * the view is clicked.
     */
    public final Dialog dialog;

    public StreamingDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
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
            default:
                dialog.dismiss();
                break;
        }
    }
}
