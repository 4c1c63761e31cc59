package com.alnelix.ui.manager;

import android.content.SharedPreferences;

/**
 * The app configuration: the same "Preferences" store as SessionManager.
 */
public class AppConfigManager extends SessionManager {

    public AppConfigManager(SharedPreferences preferences) {
        super(preferences);
    }
}
