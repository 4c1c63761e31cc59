/*
 * Reacts to a StartApp SDK ad request made for a watch-history row: a received ad is shown
 * straight away through the adapter's startAppAd, and a failure shows the cant_show toast.
 */
package com.alnelix.ui.watchhistory;

import android.widget.Toast;

import com.alnelix.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdListener implements AdEventListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    @Override
    public final void onReceiveAd(Ad ad) {
        // Shows the adapter's ad object, not the Ad passed to this callback.
        owner.adapter.startAppAd.showAd();
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        Toast.makeText(owner.adapter.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }

    public StartAppAdListener(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder) {
        this.owner = watchHistoryViewHolder;
    }
}
