/*
 * Appodeal rewarded-video callbacks that load the stored media once the video reports it has
 * finished. The load goes through the featured view holder, using the loader chosen by the type
 * string. Every other event is ignored.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedMediaCallbacks implements RewardedVideoCallbacks {

    public final FeaturedAdapter.FeaturedViewHolder mediaType;
    public final String type;

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // Matching is exact and case-sensitive against movie, serie, anime and streaming. Any
        // other value throws IllegalStateException inside the ad callback, and a null type throws
        // NullPointerException from the String switch.
        switch (type) {
            case "movie":
                mediaType.onLoadMovie(media);
                break;
            case "serie":
                mediaType.onLoadSerie(media);
                break;
            case "anime":
                mediaType.onLoadAnime(media);
                break;
            case "streaming":
                mediaType.onLoadStream(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    /**
     * type must be one of the four values handled in onRewardedVideoFinished, or the reward loads
     * nothing and throws instead.
     */
    public RewardedMediaCallbacks(final FeaturedAdapter.FeaturedViewHolder featuredViewHolder, final String type, final Media media) {
        this.mediaType = featuredViewHolder;
        this.type = type;
        this.media = media;
    }

    public final Media media;
}
