/*
 * Makes the Enter key in the browser's address field load the typed text. The listener clears the
 * field's focus, hides the soft keyboard, and passes the field's text to BrowserActivity.loadUrl.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public final class UrlEnterKeyListener implements View.OnKeyListener {
    public final BrowserActivity activity;

    public UrlEnterKeyListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BrowserActivity browserActivity = this.activity;
        Objects.requireNonNull(browserActivity);
        // Only a key-down (action 0) of KEYCODE_ENTER (66) is handled. Returning false for every
        // other key lets the field process it normally.
        if (keyEvent.getAction() != 0 || i != 66) {
            return false;
        }
        browserActivity.urlView.clearFocus();
        ((InputMethodManager) browserActivity.getSystemService("input_method")).hideSoftInputFromWindow(browserActivity.urlView.getWindowToken(), 0);
        browserActivity.loadUrl(String.valueOf(browserActivity.urlView.getText()));
        // Returning true consumes the Enter press, so the field never adds a newline.
        return true;
    }
}
