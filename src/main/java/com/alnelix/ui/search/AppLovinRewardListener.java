/*
 * Handles AppLovin MAX rewarded-ad events for one search result. It keeps the holder, the
 * requested action and the Media item. When the rewarded video completes, it passes that action to
 * the holder and reloads the adapter's shared AppLovin rewarded ad. Every other callback has an
 * empty body.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final SearchAdapterHolder owner;
    public final String action;
    public final Media media;

    /**
     * The action selects what runs after the ad: "0" plays a movie, "1" or "2" play an episode,
     * and "streaming" streams. Any other value, including null, runs nothing because equals is
     * called on the literal.
     */
    public AppLovinRewardListener(SearchAdapterHolder searchAdapterHolder, String action, Media media) {
        this.owner = searchAdapterHolder;
        this.action = action;
        this.media = media;
    }

    public void onAdLoaded(MaxAd maxAd) {

    }

    public void onAdDisplayed(MaxAd maxAd) {

    }

    public void onAdHidden(MaxAd maxAd) {

    }

    public void onAdClicked(MaxAd maxAd) {

    }

    public void onAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Run the action the ad was shown for, then preload the next ad
        if ("0".equals(this.action)) {
            this.owner.playMovie(this.media);
        } else if ("1".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("2".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("streaming".equals(this.action)) {
            this.owner.streamEpisode(this.media);
        }
        // This sits after the whole dispatch, so even an unmatched action still reloads the shared
        // ad.
        this.owner.adapter.applovinRewardedAd.loadAd();
    }
}
