// Stand-in for Appodeal's crash reporting (NativeWatcher): no signals are watched.
package com.appodeal.ads.services.crash_hunter.internal;

import org.json.JSONObject;

public final class NativeWatcher {
    public interface NativeWatcherListener {
        void onSignalReceived(JSONObject signal);
    }

    private NativeWatcher() {
    }
}
