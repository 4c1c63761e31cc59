package com.alnelix.ui.manager;

import com.alnelix.data.model.settings.SettingsConfig;

/**
 * Gives the app settings; SessionManager is the one that the injection hands out.
 */
public interface SettingsManager {

    SettingsConfig getSettings();
}
