// Stand-in for Unity Ads (UnityAds): no network; init succeeds at once, show reports start, then completed.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private UnityAds() {
    }

    /**
     * Calls onInitializationComplete at once, ignoring gameId and testMode, unlike the SDK, which
     * initializes asynchronously.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    /**
     * No ad plays: start and then COMPLETED are posted to the main thread, never a skip or
     * failure.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }
}
