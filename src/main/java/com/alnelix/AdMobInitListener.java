/*
 * Google Mobile Ads initialization callback, shared as one instance; when initialization completes
 * it reads the application context that IxvaRiaApp stores and does nothing else.
 */
package com.alnelix;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {

    public static final AdMobInitListener INSTANCE = new AdMobInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context context = IxvaRiaApp.appContext;
    }

}
