// Stand-in for Audience Network (AudienceNetworkAds): initialization does nothing, no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
