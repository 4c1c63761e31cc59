/*
 * Mirrors IMA ad events into the player controller's ad flags. A loaded ad marks the controller as
 * playing an ad and records whether that ad is skippable, and completion of all ads clears both
 * flags. Other event types change nothing.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.interfaces.PlayerMarkerThree;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventHandler implements AdEvent.AdEventListener {

    public final IxvaRiaPlayerActivity activity;


    public AdEventHandler(IxvaRiaPlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onAdEvent(AdEvent event) {
        IxvaRiaPlayerActivity activity = this.activity;

        // Handle different event types
        switch (event.getType()) {
            case LOADED:
                // The controller from the activity's player view is cast to PlayerBindings, so any
                // other controller type throws here.
                PlayerMarkerThree playerController = activity.binding.tubitvPlayer.getPlayerController();
                ((PlayerBindings)playerController).isAdPlaying.set(true);
                ((PlayerBindings)playerController).isRequestPending.set(event.getAd().isSkippable());

                break;

            case ALL_ADS_COMPLETED:
                // Flags are cleared only when the activity's adsLoaded is set; otherwise they keep
                // their last values.
                if (activity.adsLoaded) {
                    playerController = activity.binding.tubitvPlayer.getPlayerController();
                    ((PlayerBindings)playerController).isAdPlaying.set(false);
                    ((PlayerBindings)playerController).isRequestPending.set(false);
                }
                break;

            default:
                break;
        }
    }
}
