/*
 * Implements the Vungle playback callback with an empty body for every event, including both
 * onAdEnd overloads, errors and creative IDs. An ad can therefore be played without reacting to
 * anything it reports.
 */
package com.alnelix.ui.moviedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayAdapter implements PlayAdCallback {
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
    }

    @Override
    public void onAdClick(String s) {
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
    public void onAdEnd(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }

    @Override
    public void creativeId(String s) {
    }
}
