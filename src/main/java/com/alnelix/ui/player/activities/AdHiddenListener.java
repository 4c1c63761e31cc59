/*
 * Reacts to an AppLovin MAX interstitial closing on the player screen. It first asks the player's
 * maxInterstitialAd to load the next ad, then starts the episode given at construction. Every
 * other MaxAdListener callback is empty, so a load or display failure never starts playback from
 * this class.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AdHiddenListener implements MaxAdListener {

    public AdHiddenListener(IxvaRiaMainPlayer player, HomeContent media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    public final HomeContent media;
    public final int index;
    public final IxvaRiaMainPlayer player;

    @Override
    public final void onAdLoaded(MaxAd ad) {}

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The next ad is requested on the player's shared maxInterstitialAd before playback starts
        // again.
        player.maxInterstitialAd.loadAd();
        // Either result of the media-key check calls playEpisode with the same stored media and
        // index.
        if (((PlayerBindings)player.getPlayerController()).getMediaKey().equals("1")) {
            player.playEpisode(
                    media,
                    index);
        } else {
            player.playEpisode(
                    media,
                    index);
        }
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }


    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
