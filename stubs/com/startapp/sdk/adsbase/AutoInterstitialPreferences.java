// Stand-in for StartApp (AutoInterstitialPreferences): how often automatic interstitials may show.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    private int activitiesBetweenAds;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
