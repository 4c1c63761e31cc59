/*
 * Rewarded-ad callbacks for StreamingetailsActivity, bound to one Media item. Only the
 * completed-video callback acts: it asks the activity's rewarded ad to load again and then starts
 * playback of the stored media. Display, load and click callbacks do nothing, so playback never
 * starts from here unless the video completes.
 */
package com.alnelix.ui.streaming;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class AppLovinRewardedListener implements MaxRewardedAdListener {

    public final StreamingetailsActivity activity;

    public final Media media;

    public AppLovinRewardedListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String s, MaxError error) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Reloading before playback gets an ad ready for a later play request.
        this.activity.maxRewardedAd.loadAd();
        this.activity.selectStreamAndPlay(this.media);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
