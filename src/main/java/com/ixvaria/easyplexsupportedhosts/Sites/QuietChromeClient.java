/*
 * Leaves JavaScript console messages from a WebView page to WebChromeClient's default handling and
 * returns whatever that returns.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class QuietChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
