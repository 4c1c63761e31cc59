package androidx.appcompat.widget;

import com.alnelix.ui.manager.SettingsManager;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class TextSettingsHelpers {

    private TextSettingsHelpers() {
    }

    /**
     * Appends the three strings to the builder and gives the whole text.
     */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /**
     * Whether the hosts key of the settings is empty (callers check it for null first).
     */
    public static boolean isHostsKeyEmpty(SettingsManager settingsManager) {
        return settingsManager.getSettings().getHostsKey().isEmpty();
    }
}
