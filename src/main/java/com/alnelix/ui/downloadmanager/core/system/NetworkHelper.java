/*
 * Thin wrapper over the context's ConnectivityManager and WebSettings. It reports the active
 * network's info, capabilities and metering, plus the default user agent, and it looks up the
 * system service again on each call.
 */
package com.alnelix.ui.downloadmanager.core.system;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.WebSettings;

public final class NetworkHelper {
    public final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    public final NetworkInfo getActiveNetworkInfo() {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetwork needs API 23, hence the TargetApi mark, and with no active network the
        // method returns null.
        Network network = cm.getActiveNetwork();
        if (network == null) return null;

        return cm.getNetworkCapabilities(network);
    }

    public final String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (UnsupportedOperationException e) {
            // When the WebView user agent is unavailable, the JVM's http.agent property is used
            // instead, and that property may be unset, giving null.
            return System.getProperty("http.agent");
        }
    }

    public final boolean isMeteredNetwork() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.isActiveNetworkMetered();
    }
}
