/*
 * Loads a Google Mobile Ads interstitial before one Media plays on MediaPagingAdapter2. A loaded
 * ad is shown at once and its dismissal, through MediaFullScreenAdCallback, plays the media, while
 * a failed load plays the media straight away.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MediaInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaPagingAdapter2 owner;
    public final Media media;

    public MediaInterstitialLoadCallback(MediaPagingAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        MediaPagingAdapter2 mediaPagingAdapter2 = owner;
        // owner.context must be the IxvaRiaMainPlayer activity, or the cast fails.
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) mediaPagingAdapter2.context;
        interstitialAd.show(player);
        // The content callback gets this object so that it can read owner and media when the ad is
        // dismissed; it is attached after show() is called.
        interstitialAd.setFullScreenContentCallback(new MediaFullScreenAdCallback(this));
    }

    /**
     * A load failure plays the media without the ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.playEpisode(media);
    }
}
