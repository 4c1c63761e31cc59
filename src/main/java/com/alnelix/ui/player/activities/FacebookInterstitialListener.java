/*
 * Listens to a Facebook Audience Network interstitial that comes before media playback. The stored
 * ad is shown once it loads, and the player opens the stored media when the user dismisses it.
 * Click, display, impression and error events do nothing, so on a failed load this listener never
 * calls openMedia.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final IxvaRiaMainPlayer player;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, InterstitialAd interstitialAd, Media media) {
        this.player = ixvaRiaMainPlayer;
        this.ad = interstitialAd;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad shown is the InterstitialAd passed in at construction, not the Ad argument.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
        Media media = this.media;
        int playerClinit = IxvaRiaMainPlayer.$r8$clinit;
        // Playback starts only at dismissal, using the Media captured when the listener was built.
        ixvaRiaMainPlayer.openMedia(media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
