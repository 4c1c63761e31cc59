/*
 * Implements every Vungle PlayAdCallback method with an empty body, so it can be passed wherever
 * the library needs a callback while every ad event, start, end, reward or error, is ignored.
 */
package com.alnelix.ui.animes;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyPlayAdCallback implements PlayAdCallback {
    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean rewarded, boolean adClicked) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    /**
     * Errors are dropped here too, so a failed ad leads to no logging or retry from this callback.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }
}
