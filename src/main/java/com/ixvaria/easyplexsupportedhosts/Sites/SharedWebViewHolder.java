/*
 * Static slot that shares one WebView across callers; it stays null until assigned.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.webkit.WebView;

public final class SharedWebViewHolder {
    public static WebView webView;
}
