package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class PreferenceHelpers {

    private PreferenceHelpers() {
    }

    /**
     * Saves the switch state under the key that the string resource names.
     */
    public static void saveSwitchState(Context context, int keyRes, SharedPreferences.Editor editor, boolean state) {
        editor.putBoolean(context.getString(keyRes), state).apply();
    }
}
