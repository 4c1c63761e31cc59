/*
 * Ad listener in which every callback is empty, so loads, errors, clicks and impressions are all
 * received and ignored without touching any screen.
 */
package com.alnelix.ui.streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookAdListener implements AdListener {

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
