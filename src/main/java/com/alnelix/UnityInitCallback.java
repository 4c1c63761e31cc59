/*
 * Unity Ads initialization listener whose success and failure handlers both do nothing, so the
 * error and its message are dropped.
 */
package com.alnelix;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String string) {
    }
}
