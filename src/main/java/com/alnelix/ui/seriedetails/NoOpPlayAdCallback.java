/*
 * A play callback for the ad library in which every method, from start and view through click,
 * reward, leaving the app and error, has an empty body. Showing an ad with it triggers no
 * follow-up in the app.
 */
package com.alnelix.ui.seriedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpPlayAdCallback implements PlayAdCallback {
    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    /**
     * A reward grants nothing here.
     */
    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void creativeId(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }
}
