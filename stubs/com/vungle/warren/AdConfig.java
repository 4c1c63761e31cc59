// Stand-in for Vungle (AdConfig): play settings; only the ad size is kept.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER
    }

    private AdSize adSize;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
