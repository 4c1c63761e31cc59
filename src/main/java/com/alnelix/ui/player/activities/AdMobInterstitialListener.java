/*
 * Handles the load result of a Google Mobile Ads interstitial that comes before the media opens.
 * Both outcomes end in player.openMedia(media). A failed load calls it at once. A successful load
 * stores and shows the ad, then hands the opening to AdMobFullScreenCallback, which runs it when
 * the ad is dismissed.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public AdMobInterstitialListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media media) {
        this.player = ixvaRiaMainPlayer;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the player's reference and opens the media without the ad.
        this.player.interstitialAd = null;
        this.player.openMedia(this.media);
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
        ixvaRiaMainPlayer.interstitialAd = interstitialAd;
        // The ad is stored on the player and shown first, and the dismissal callback that opens
        // the media is attached right after show().
        interstitialAd.show(ixvaRiaMainPlayer);
        interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }
}
