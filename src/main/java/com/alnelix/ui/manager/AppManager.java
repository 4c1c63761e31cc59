package com.alnelix.ui.manager;

import android.content.SharedPreferences;

/**
 * The app's store for the ads and the start screen ("Preferences").
 */
public class AppManager extends AdsManager {

    public AppManager(SharedPreferences preferences) {
        super(preferences);
    }
}
