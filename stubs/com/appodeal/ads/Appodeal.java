// Stand-in for Appodeal (Appodeal): no network; an initialized ad type is loaded once its callbacks are set, show reports shown, then (rewarded: finished,) closed; the banner view stays empty.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static int initializedTypes;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initializedTypes |= adTypes;
    }

    /**
     * A load is reported only when callbacks are set after initialize has covered the type;
     * initialize itself reports nothing, unlike Appodeal.
     */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        if (callbacks != null && (initializedTypes & INTERSTITIAL) == INTERSTITIAL) {
            post(() -> callbacks.onInterstitialLoaded(false));
        }
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        if (callbacks != null && (initializedTypes & REWARDED_VIDEO) != 0) {
            post(() -> callbacks.onRewardedVideoLoaded(false));
        }
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setBannerViewId(int viewId) {
    }

    /**
     * Always returns true and shows nothing; the callbacks fire back to back, even when no load
     * was reported.
     */
    public static boolean show(Activity activity, int adTypes) {
        post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1, "");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            }
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
            if ((adTypes & (BANNER | BANNER_VIEW)) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerLoaded(50, false);
                bannerCallbacks.onBannerShown();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
