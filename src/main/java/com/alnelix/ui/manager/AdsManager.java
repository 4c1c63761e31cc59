package com.alnelix.ui.manager;

import android.content.SharedPreferences;

/**
 * Keeps what the ads need (the last ad banner's link, ...) in the "Preferences" store.
 */
public class AdsManager {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AdsManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * On logout: the premium status ("premuim") goes back to unpaid.
     */
    public void clear() {
        editor.putInt("premuim", 0).commit();
    }
}
