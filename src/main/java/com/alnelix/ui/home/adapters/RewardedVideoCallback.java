/*
 * IronSource rewarded-video listener for a featured row. When the reward is granted, it continues
 * to what the user asked for by loading the captured media through the holder as a stream, anime,
 * movie or serie. Every other ad event is ignored, so an ad closed or failed without a reward
 * loads nothing.
 */
package com.alnelix.ui.home.adapters;

import android.support.v4.media.EpisodeAndTextHelpers;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class RewardedVideoCallback implements RewardedVideoListener {
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final String type;
    public final Media media;

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // A switch on a String uses equals, so case matters; for example, "Movie" falls to the
        // default branch and throws IllegalStateException inside the SDK callback.
        switch(type) {
            case "streaming": {
                holder.onLoadStream(media);
                return;
            }
            case "anime": {
                holder.onLoadAnime(media);
                return;
            }
            case "movie": {
                holder.onLoadMovie(media);
                return;
            }
            case "serie": {
                holder.onLoadSerie(media);
                return;
            }
            default: {
                throw new IllegalStateException(EpisodeAndTextHelpers.builderOf("Unexpected value: ").append(type).toString());
            }
        }
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    public RewardedVideoCallback(FeaturedAdapter.FeaturedViewHolder holder, String type, Media media) {
        super();
        this.holder = holder;
        this.type = type;
        this.media = media;
    }
}
