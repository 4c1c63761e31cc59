/*
 * Vungle play-ad callback whose every method is empty, so ad playback can start without the caller
 * reacting to start, end, reward, click or error events.
 */
package com.alnelix.ui.base;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVunglePlayAdCallback implements PlayAdCallback {

    /**
     * Both end overloads are kept empty, so neither form of end event has any effect.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public final void onAdEnd(String placementId) {

    }

    @Override
    public final void onAdStart(String placementId) {

    }

    @Override
    public final void onAdViewed(String placementId) {

    }

    @Override
    public final void onAdRewarded(String placementId) {

    }

    @Override
    public final void onAdLeftApplication(String placementId) {

    }

    @Override
    public final void onError(String placementId, VungleException exception) {

    }

    @Override
    public final void onAdClick(String placementId) {

    }

    @Override
    public final void creativeId(String creativeId) {

    }
}
