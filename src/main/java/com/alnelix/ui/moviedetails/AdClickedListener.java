/*
 * Receives Appnext ad-click callbacks and ignores them. NOOP_0 to NOOP_3 are shared instances, so
 * a caller can pass a ready listener for a variant number instead of building a new one.
 */
package com.alnelix.ui.moviedetails;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    /**
     * Variant tag chosen by the caller. No behaviour depends on it, because every branch of
     * adClicked is empty.
     */
    public final int kind;
    public static final AdClickedListener NOOP_0=new AdClickedListener(0);
    public static final AdClickedListener NOOP_1=new AdClickedListener(1);
    public static final AdClickedListener NOOP_2=new AdClickedListener(2);
    public static final AdClickedListener NOOP_3=new AdClickedListener(3);

    public AdClickedListener(int kind){this.kind=kind;}

    @Override
    public void adClicked() {
        // No action is taken for any of the variants
        switch (kind) {
            case 0:break;
            case 1:break;
            case 3:break;
        }
    }
}
