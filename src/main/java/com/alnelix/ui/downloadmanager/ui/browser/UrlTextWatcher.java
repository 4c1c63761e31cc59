/*
 * Shows or hides the browser address field's clear button whenever its text changes. Only
 * afterTextChanged does any work, and BrowserActivity.showClearButton applies the result.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.text.Editable;
import android.text.TextWatcher;

public final class UrlTextWatcher implements TextWatcher {
    public final BrowserActivity activity;

    public UrlTextWatcher(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean z = true;
        // The button is shown only when the field holds text and has focus. An empty field, or one
        // without focus, hides it.
        if (editable.length() <= 0 || !this.activity.urlView.hasFocus()) {
            z = false;
        }
        BrowserActivity browserActivity = this.activity;
        browserActivity.showClearButton(z);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
