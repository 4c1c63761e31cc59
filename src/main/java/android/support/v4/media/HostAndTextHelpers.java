package android.support.v4.media;

import com.alnelix.ui.manager.SettingsManager;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

/**
 * The app's own outlined helpers (not the support library's).
 */
public final class HostAndTextHelpers {

    private HostAndTextHelpers() {
    }

    /**
     * The hxfile API key from the settings, for the host picker that is about to resolve a link.
     */
    public static String hxfileApiKey(SettingsManager settingsManager, HostPicker hostPicker) {
        return settingsManager.getSettings().getHxfileApiKey();
    }

    /**
     * The three parts joined in order.
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
