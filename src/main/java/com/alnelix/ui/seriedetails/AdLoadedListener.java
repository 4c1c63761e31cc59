/*
 * Appnext ad-loaded callback in two shared variants picked by kind. Kind 0 reads
 * SerieDetailsActivity's default index and any other kind reads StreamingetailsActivity's. Neither
 * branch acts on the ad tag or creative type it receives.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener zeroInstance = new AdLoadedListener(0);
    public static final AdLoadedListener oneInstance = new AdLoadedListener(1);

    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0: {
                int i = SerieDetailsActivity.DEFAULT_INDEX;
                return;
            }
            default: {
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                return;
            }
        }
    }
}
