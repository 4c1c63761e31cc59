package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class d {

    private d() {
    }

    /**
     * Saves the switch state under the key that the string resource names.
     */
    public static void d(Context context, int keyRes, SharedPreferences.Editor editor, boolean state) {
        editor.putBoolean(context.getString(keyRes), state).apply();
    }
}
