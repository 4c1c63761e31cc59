/*
 * Click listener bound to one dialog and an action code; any click dismisses that dialog, since
 * every switch arm, including the default for codes outside 0 to 14, calls dismiss.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Every action simply closes the dialog
    @Override
    public final void onClick(View view) {
        switch (action){
            case 0, 1, 2, 3, 4 -> dialog.dismiss();
            case 5, 6, 7, 8, 9 -> dialog.dismiss();
            case 10, 11, 12, 13, 14 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
