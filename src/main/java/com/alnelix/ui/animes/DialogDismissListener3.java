/*
 * Click listener that closes the dialog it was built with. The switch has fifteen numbered cases
 * and a default, and all of them end in the same dismiss call, so any value of kind, including
 * negative or out-of-range ones, gives the same result.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {

    // Selects which call site created this listener; every site dismisses the dialog.
    public final int kind;
    /**
     * Supplied by the caller and never checked here, so a null dialog throws NullPointerException
     * on the first click.
     */
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * The dialog comes first and kind second, the reverse of the field order, so callers must not
     * swap them.
     */
    public DialogDismissListener3(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
