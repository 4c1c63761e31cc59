/*
 * Opens the chosen media after a MAX interstitial is dismissed and then requests the next
 * interstitial. Load and display failures, like the other callbacks, do nothing, so the media is
 * opened only from onAdHidden.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinHiddenAdListener implements MaxAdListener {

    public final IxvaRiaMainPlayer player;
    public final Media media;

    public AppLovinHiddenAdListener(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        player.openMedia(media);
        // Reloads on the player's shared interstitial after the media has been opened, so a later
        // play has an ad request under way.
        player.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
