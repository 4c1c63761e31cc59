package androidx.appcompat;

import com.alnelix.ui.manager.SettingsManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The app's own helpers (not AppCompat's).
 */
public final class MiscHelpers {

    private MiscHelpers() {
    }

    /**
     * The given text followed by the value.
     */
    public static String concat(String start, Object value) {
        return start + value;
    }

    /**
     * Runs the work on the given scheduler, tracked by the disposables until they are cleared.
     */
    public static void subscribeTracked(Completable work, Scheduler scheduler, CompositeDisposable disposables) {
        disposables.add(work.subscribeOn(scheduler).subscribe());
    }

    /**
     * Whether the settings name this ad network as the default rewarded one.
     */
    public static boolean isDefaultRewardedNetwork(SettingsManager settingsManager, String network) {
        return network.equals(settingsManager.getSettings().getDefaultRewardedNetworkAds());
    }
}
