/*
 * StartApp load listener for an episode adapter's ad: when an ad arrives it shows the adapter's
 * startAppAd, and when none arrives it opens the ads-failed dialog in the adapter's context.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.util.DialogUtils;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdListener implements AdEventListener {

    public final EpisodeAdapter.AdActionHelper adActionHelper;

    public StartAppAdListener(EpisodeAdapter.AdActionHelper adActionHelper) {
        this.adActionHelper = adActionHelper;
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        DialogUtils.showAdsFailedDialog(this.adActionHelper.adapter.context);
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        this.adActionHelper.adapter.startAppAd.showAd();
    }
}
