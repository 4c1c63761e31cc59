// Stand-in for Vungle (Vungle): no network; init and loads succeed at once, play reports start, reward and end.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Vungle {
    static Context appContext;

    private Vungle() {
    }

    /**
     * Succeeds at once and ignores appId; the context kept here is what lets Banners play.
     */
    public static void init(String appId, Context context, InitCallback callback) {
        appContext = context.getApplicationContext();
        callback.onSuccess();
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback != null) {
            callback.onAdLoad(placementId);
        }
    }

    /**
     * No ad plays: every call reports a viewed, rewarded and completed ad.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
