// Stand-in for StartApp (AutoInterstitialPreferences): how often automatic interstitials may show; none show here.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        return this;
    }
}
