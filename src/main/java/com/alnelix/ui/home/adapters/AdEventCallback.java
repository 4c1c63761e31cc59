/*
 * Load listener for a full-screen ad started from the featured adapter. A received ad is shown at
 * once through the adapter's startAppAd, and a failed load shows the cant_show string as a short
 * toast.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class AdEventCallback implements AdEventListener {

    public final FeaturedAdapter.AdapterContext holder;

    public AdEventCallback(FeaturedAdapter.AdapterContext holder) {
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The ad is shown inside the load callback, so display follows directly on a successful
        // load.
        holder.adapter.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Toast.makeText(holder.adapter.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
