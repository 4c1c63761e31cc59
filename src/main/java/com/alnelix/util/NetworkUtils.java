/*
 * Reports whether the device lacks an active Wi-Fi transport. A missing connectivity service or no
 * active network counts as not on Wi-Fi.
 */
package com.alnelix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkUtils {
  @SuppressLint("WrongConstant")
  public static boolean isNotOnWifi(Context context) {
    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivity == null) { return true; }
    NetworkCapabilities caps = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
    if (caps == null) { return true; }
    // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI.
    return !caps.hasTransport(1);
  }
}
