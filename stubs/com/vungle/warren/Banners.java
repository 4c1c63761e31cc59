// Stand-in for Vungle (Banners): a banner can always play and is an empty view.
package com.vungle.warren;

public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return Vungle.appContext != null;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return new VungleBanner(Vungle.appContext);
    }
}
