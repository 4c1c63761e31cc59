/*
 * Meets the Vungle PlayAdCallback contract without reacting to anything: the start, end, click,
 * reward, leave-application, creative id, viewed and error callbacks all return at once.
 */
package com.alnelix.ui.streaming;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class StreamingVungleCallback implements PlayAdCallback {
    @Override
    public void onAdStart(String placementReferenceId) {
    }

    /**
     * Both onAdEnd overloads are empty, so neither the view result nor the call-to-action flag is
     * used.
     */
    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
    }


    @Override
    public void onAdEnd(String placementReferenceId) {
    }

    @Override
    public void onAdClick(String placementReferenceId) {
    }

    @Override
    public void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdViewed(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException throwable) {
    }
}
