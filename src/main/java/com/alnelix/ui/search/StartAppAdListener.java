/*
 * Shows a StartApp ad for a search result once it has loaded. A failed load opens the ads-failed
 * dialog on the adapter's context, and a received ad is shown through the adapter's shared
 * startAppAd instance rather than through the Ad argument.
 */
package com.alnelix.ui.search;

import com.alnelix.util.DialogUtils;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final /* synthetic */ class StartAppAdListener implements AdEventListener {
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;

    public /* synthetic */ StartAppAdListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder) {
        this.holder = searchAdapterHolder;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener
    public final void onFailedToReceiveAd(Ad ad) {
        DialogUtils.showAdsFailedDialog(this.holder.adapter.context);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener
    public final void onReceiveAd(Ad ad) {
        this.holder.adapter.startAppAd.showAd();
    }
}
