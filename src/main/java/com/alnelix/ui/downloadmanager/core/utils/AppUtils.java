package com.alnelix.ui.downloadmanager.core.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;

import com.alnelix.R;

import java.util.regex.Pattern;

/**
 * Small helpers of the download manager and its browser.
 */
public final class AppUtils {
    /** An address the browser opens as it is: it starts with a scheme such as http:// or ftp://. */
    public static final Pattern PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");

    private AppUtils() {
    }

    /** A plain-text share of one URL, for a chooser. */
    public static Intent makeShareUrlIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "url");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        return intent;
    }

    /** Drops every cookie that the built-in browser keeps. */
    public static void clearBrowserCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** Connections a new download uses by default: the engine fetches a file over one. */
    public static int getDefaultConnections() {
        return 1;
    }

    /**
     * The theme the download manager's screens are set to. The app has one theme, a day-night one,
     * so every choice of the theme setting gives it.
     */
    public static int getAppTheme(Context context) {
        return R.style.AppTheme;
    }

    /** Whether the screen shows the settings list and a section side by side. */
    public static boolean isTwoPane(Context context) {
        return context.getResources().getBoolean(R.bool.isTwoPane);
    }
}
