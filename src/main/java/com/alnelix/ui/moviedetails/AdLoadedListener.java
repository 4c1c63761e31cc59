/*
 * Receives Appnext ad-loaded callbacks and takes no action on them. The four static instances let
 * callers reuse a listener per variant number instead of constructing one for each ad.
 */
package com.alnelix.ui.moviedetails;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public final int kind;
    public static final AdLoadedListener NOOP_0=new AdLoadedListener(0);
    public static final AdLoadedListener NOOP_1=new AdLoadedListener(1);
    public static final AdLoadedListener NOOP_2=new AdLoadedListener(2);
    public static final AdLoadedListener NOOP_3=new AdLoadedListener(3);

    public AdLoadedListener(int kind){this.kind=kind;}
    @Override
    public void adLoaded(String placement, AppnextAdCreativeType type) {
        // No action is taken for any of the variants
        switch (kind) {
            case 0:break;
            case 1:break;
            case 3:break;
        }
    }
}
