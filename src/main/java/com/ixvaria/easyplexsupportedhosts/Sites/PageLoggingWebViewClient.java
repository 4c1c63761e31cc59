/*
 * Logs each URL a WebView finishes loading at debug level, after the default onPageFinished
 * handling has run.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import timber.log.Timber;

public final class PageLoggingWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Timber.d(str, new Object[0]);
    }
}
