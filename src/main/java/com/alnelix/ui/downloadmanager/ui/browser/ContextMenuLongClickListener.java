/*
 * Opens a link-or-image context menu when the user long-presses inside the browser's WebView. The
 * listener reads the WebView's hit-test result, and for image or link targets it shows a
 * ContextMenuDialog with the target URL as its "url" argument.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public final class ContextMenuLongClickListener implements View.OnLongClickListener {
    public final BrowserActivity activity;

    public ContextMenuLongClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BrowserActivity browserActivity = this.activity;
        WebView.HitTestResult hitTestResult = browserActivity.webView.getHitTestResult();
        int type = hitTestResult.getType();
        boolean z = false;
        // Hit types 5, 7 and 8 are WebView.HitTestResult's image, link and image-link types. Long
        // presses on any other target return false, so the default handling still runs.
        if (type == 5 || type == 7 || type == 8) {
            String extra = hitTestResult.getExtra();
            // Without an extra there is no URL to act on, so no dialog is shown.
            if (extra != null) {
                ContextMenuDialog contextMenuDialog = new ContextMenuDialog();
                Bundle bundle = new Bundle();
                bundle.putString("url", extra);
                contextMenuDialog.setArguments(bundle);
                contextMenuDialog.show(browserActivity.getSupportFragmentManager(), "context_menu_dialog");
            }
            // The press is reported as consumed even when no dialog appeared, so a link or image
            // long-press never falls through to the default handling.
            z = true;
        }
        return z;
    }
}
