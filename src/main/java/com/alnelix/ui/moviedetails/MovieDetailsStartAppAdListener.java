/*
 * Shows the activity's startAppAd as soon as a StartApp ad arrives, using that field rather than
 * the callback's Ad argument. A failed load is ignored.
 */
package com.alnelix.ui.moviedetails;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class MovieDetailsStartAppAdListener implements AdEventListener {
    public final MovieDetailsActivity activity;

    public MovieDetailsStartAppAdListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        this.activity.startAppAd.showAd();
    }
}
