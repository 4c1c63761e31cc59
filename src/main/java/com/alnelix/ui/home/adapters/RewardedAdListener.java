/*
 * Opens a media item once a rewarded ad shown for it has been watched to the end. The type string
 * picks which of the adapter's open methods runs. Only two callbacks do anything: display starts
 * loading the next ad, and video completion opens the item. A failed or skipped ad therefore never
 * opens anything.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final FeaturedAdapter.AdapterContext adapter;
    /**
     * Expected to be one of serie, movie, anime or streaming, the cases onRewardedVideoCompleted
     * handles.
     */
    public final String type;
    public final Media media;

    public RewardedAdListener(FeaturedAdapter.AdapterContext adapter, String type, Media media) {
        this.adapter = adapter;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // The shared rewardedAd starts fetching its next ad as soon as this one is on screen, so a
        // later request can find one already loaded.
        adapter.adapter.rewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // A null type throws NullPointerException from the String switch, and any unlisted value
        // throws IllegalStateException naming it, so nothing opens in either case.
        switch (type) {
            case "serie":
                adapter.openSerie(media);
                break;
            case "movie":
                adapter.openMovie(media);
                break;
            case "anime":
                adapter.openAnime(media);
                break;
            case "streaming":
                adapter.openStream(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
