package androidx.compose.runtime.external.kotlinx.collections.immutable.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;

import com.alnelix.ui.manager.SettingsManager;

/**
 * The app's own helpers (not the Compose runtime's).
 */
public final class DialogAndHeaderHelpers {

    private DialogAndHeaderHelpers() {
    }

    /**
     * Requests the window feature, sets the layout and whether the dialog is cancelable, and
     * hands back the dialog's window.
     */
    public static Window setUpDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * The path of name (e.g. "/subs.zip") in the app's external files folder for the data
     * directory, where the subtitles are unpacked.
     */
    public static String externalFilePath(Context context, StringBuilder builder, String name) {
        builder.append(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        builder.append(name);
        return builder.toString();
    }

    /**
     * Puts the user agent of the settings in the header bundle under key.
     */
    public static void putHeader(SettingsManager settingsManager, Bundle headers, String key) {
        headers.putString(key, settingsManager.getSettings().getUserAgent());
    }

    /**
     * Puts the value in the header bundle under key.
     */
    public static void putHeader(String value, Bundle headers, String key) {
        headers.putString(key, value);
    }
}
