/*
 * Plays the stored media through MovieNotificationLaunchActivity.playMedia when a Vungle ad ends.
 * Every other play callback is empty, including errors and the reward event.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleRewardedListener implements PlayAdCallback {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public VungleRewardedListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media2) {
        this.activity = movieNotificationLaunchActivity;
        this.media = media2;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Only this three-argument onAdEnd acts, and its two flags are ignored. The one-argument
        // overload does nothing, so playback depends on the SDK calling this form.
        this.activity.playMedia(this.media);
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
