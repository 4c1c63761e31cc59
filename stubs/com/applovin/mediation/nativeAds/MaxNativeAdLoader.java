// Stand-in for AppLovin MAX (MaxNativeAdLoader): a load succeeds at once with an empty native ad view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        }
    }

    public void destroy(MaxAd ad) {
    }
}
