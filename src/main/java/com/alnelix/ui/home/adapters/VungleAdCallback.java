/*
 * Vungle play callback for a featured row that opens the captured media once the ad ends, chosen
 * by type as stream, anime, movie or serie. The other end overload requests a new ad for the
 * reward placement from settings. Every other event, including errors, is ignored.
 */
package com.alnelix.ui.home.adapters;

import android.support.v4.media.EpisodeAndTextHelpers;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements PlayAdCallback {
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final String type;
    public final Media media;

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean isClicked) {
        // completed and isClicked are not checked, so the content opens however the ad ended. An
        // unknown type throws IllegalStateException.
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
    public final void onAdEnd(String id) {
        // The single-argument onAdEnd reloads the reward placement so a later click can find an ad
        // ready. VungleLoadCallback ignores the load result.
        Vungle.loadAd(holder.adapter.sessionManager.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdViewed(String id) {
    }

    /**
     * Play errors are dropped, so neither overload of onAdEnd runs and no content opens.
     */
    @Override
    public final void onError(String id, VungleException exception) {
    }

    public VungleAdCallback(FeaturedAdapter.FeaturedViewHolder holder, String type, Media media) {
        super();
        this.holder = holder;
        this.type = type;
        this.media = media;
    }
}
