/*
 * Continues the movie details flow when a Vungle ad ends, then preloads another ad. Only the
 * three-argument onAdEnd acts: it routes to playback or to the download dialog based on the
 * captured subscription flag. Every other event is ignored, including the single-argument onAdEnd
 * and errors.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements PlayAdCallback {

    public final MovieDetailsActivity activity;
    public final boolean isSubscribed;
    public final Media media;

    public VunglePlayListener(MovieDetailsActivity activity, boolean isSubscribed, Media media) {
        this.activity = activity;
        this.isSubscribed = isSubscribed;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        if (this.isSubscribed) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showDownloadDialog(this.media);
        }
        // Preload the next ad for the same placement
        Vungle.loadAd(this.activity.appConfig.getSettings().getVunglePlacementId(), new VungleLoadListener());
    }

    @Override
    public void creativeId(String s) {
    }

    @Override
    public void onAdClick(String s) {
    }

    /**
     * Left empty, so only the three-argument overload drives navigation and the reload.
     */
    @Override
    public void onAdEnd(String s) {
    }

    @Override
    public void onAdLeftApplication(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }

    @Override
    public void onAdStart(String s) {
    }

    @Override
    public void onAdViewed(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
