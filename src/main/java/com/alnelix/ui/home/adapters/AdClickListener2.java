/*
 * Supplies one shared Appnext click callback that does nothing when an ad is clicked.
 */
package com.alnelix.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener2 implements OnAdClicked {
    public static final AdClickListener2 INSTANCE = new AdClickListener2();


    @Override
    public void adClicked() {
    }
}
