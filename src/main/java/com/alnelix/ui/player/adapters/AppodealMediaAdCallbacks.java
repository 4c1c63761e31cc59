/*
 * Links an Appodeal interstitial to playback of one Media on a MediaPagingAdapter2: a finished
 * load shows the ad at once, and closing the ad plays the media.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealMediaAdCallbacks implements InterstitialCallbacks {
    public final MediaPagingAdapter2 owner;
    public final Media media;
    public AppodealMediaAdCallbacks(MediaPagingAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialClosed() {
        // Only a close plays the media; a failed load, an expiry or a failed show leaves it
        // unplayed, because those callbacks are empty.
        owner.playEpisode(media);
    }

    @Override
    public void onInterstitialFailedToLoad() {}

    @Override
    public void onInterstitialClicked() {}

    @Override
    public void onInterstitialExpired() {}

    @Override
    public void onInterstitialShowFailed() {}

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // owner.context must be the IxvaRiaMainPlayer activity, or the cast fails.
        Object object = owner.context;
        Appodeal.show((IxvaRiaMainPlayer) object, 3);
    }

    @Override
    public void onInterstitialShown() {}
}
