/*
 * Handles the full-screen events of a Google Mobile Ads interstitial on behalf of
 * MediaInterstitialLoadCallback, logging show and dismiss through Timber.
 */
package com.alnelix.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class MediaFullScreenAdCallback extends FullScreenContentCallback {
    public final MediaInterstitialLoadCallback owner;

    public MediaFullScreenAdCallback(MediaInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad showed the fullscreen content.
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad dismissed the fullscreen content.
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        // Reaches through the load callback to its adapter and media, so the dismissal plays the
        // media that the load was started for.
        owner.owner.playEpisode(owner.media);
    }

}
