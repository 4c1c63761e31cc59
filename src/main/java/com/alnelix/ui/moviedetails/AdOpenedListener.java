/*
 * Receives Appnext ad-opened callbacks and does nothing with them. The static NOOP instances are
 * reusable listeners keyed by a variant number that no branch acts on.
 */
package com.alnelix.ui.moviedetails;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    public final int kind;
    public static final AdOpenedListener NOOP_0=new AdOpenedListener(0);
    public static final AdOpenedListener NOOP_1=new AdOpenedListener(1);
    public static final AdOpenedListener NOOP_2=new AdOpenedListener(2);
    public static final AdOpenedListener NOOP_3=new AdOpenedListener(3);

    public AdOpenedListener(int kind){this.kind=kind;}
    @Override
    public void adOpened() {
        // No action is taken for any of the variants
        switch (kind) {
            case 0:break;
            case 1:break;
            case 3:break;
        }
    }
}
