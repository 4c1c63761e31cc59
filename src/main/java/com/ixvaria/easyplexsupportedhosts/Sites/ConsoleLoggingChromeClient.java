/*
 * Logs each message from a WebView page's JavaScript console at debug level, behind a fixed
 * prefix, and reports it as handled.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import timber.log.Timber;

public final class ConsoleLoggingChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Timber.d("qsdqsdqsdqsdqsd%s", consoleMessage.message());
        return true;
    }
}
