package android.support.v4.media.session;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The app's own helpers (not the media session library's).
 */
public final class DialogAndTextHelpers {

    private DialogAndTextHelpers() {
    }

    /**
     * The text of first, the number and last, one after the other.
     */
    public static String joinWithNumber(String first, int number, String last) {
        return first + number + last;
    }

    /**
     * Starts the layout params from the dialog window's present attributes.
     */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
    }
}
