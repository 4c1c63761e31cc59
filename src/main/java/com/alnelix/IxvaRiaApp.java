/*
 * Application entry point that sets up, in a fixed order, a library context hook, dependency
 * injection, several ad SDKs and the shared download engine. It also publishes the application
 * context through the static appContext, which AdMobInitListener and CallbackDispatcher read.
 * Injection has to run before the ad setup, because the Vungle, Unity and StartApp ids are read
 * through manager. The download engine is built at most once per process, and its database stream
 * is subscribed here.
 */
package com.alnelix;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.alnelix.di.AppInjector;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.EngineCallbacks;
import com.alnelix.ui.downloadmanager.core.EngineConsumer;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.manager.SessionManager;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quarario.library.SC;
import com.quarario.library.g;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class IxvaRiaApp extends MultiDexApplication implements HasAndroidInjector {

    /**
     * Holds the application context rather than an activity; onCreate assigns it only after the ad
     * SDK initializations have been requested.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Filled by AppInjector.injectApp; androidInjector treats null as a sign that injection has
     * not run yet.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * onCreate reads settings through this field right after injectApp, so it must be non-null by
     * then.
     */
    public SessionManager manager;

    /**
     * Injection runs when no injector is held yet, so dispatchingAndroidInjector is filled before it
     * is returned; later calls reuse it rather than build another component.
     */
    @Override
    public final AndroidInjector<Object> androidInjector() {
        if (dispatchingAndroidInjector == null) {
            AppInjector.injectApp(IxvaRiaApp.this);
        }
        return dispatchingAndroidInjector;
    }

    @Override
    public final void onCreate() {
        // Register this application as the QuaraRio context provider and notify waiting listeners
        kotlin.jvm.functions.Function0<? extends Context> previousProvider = SC.a_4;
        // Stores a new g holding this application into SC.a_4, then calls a() on each listener
        // queued in SC.b_3.
        SC.a_4 = new g(this);
        ArrayList listeners = SC.b_3;
        if (!listeners.isEmpty()) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((com.quarario.library.a) iterator.next()).a();
            }
        }
        // The QuaraRio provider is installed ahead of super.onCreate.
        super.onCreate();

        // Runs injection unconditionally, even if androidInjector already triggered it, and before
        // any settings read below.
        AppInjector.injectApp(this);

        MobileAds.initialize(IxvaRiaApp.this, AdMobInitListener.INSTANCE);

        // This single fixed test device id goes into the request configuration used by later ad
        // requests.
        List<String> testDeviceIds = Collections.singletonList("F83807B170BFCAFD51686D27ABC3299E");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AudienceNetworkAds.initialize(IxvaRiaApp.this);


        // Unlike the Unity id below, the Vungle id is passed without a null test, and
        // VungleInitCallback ignores every outcome.
        Vungle.init(manager.getSettings().getVungleAppId(), IxvaRiaApp.this, new VungleInitCallback());


        if (manager.getSettings().getUnityGameId() != null) {
            // The false argument is Unity's test-mode flag, so initialization runs in production
            // mode.
            UnityAds.initialize(IxvaRiaApp.this, manager.getSettings().getUnityGameId(), false, new UnityInitCallback());
        }

        // The false argument turns return ads off at init; enableReturnAds(false) repeats that,
        // and disableSplash turns off the splash ad.
        StartAppSDK.init(IxvaRiaApp.this, manager.getSettings().getStartAppId(), false);
        StartAppSDK.enableReturnAds(false);
        StartAppAd.disableSplash();

        timber.log.Timber.d("Creating IxvaRia Application", new Object[0]);
        appContext = getApplicationContext();

        // Create the shared download engine once and start it
        if (DownloadManager2.INSTANCE == null) {
            // Double-checked creation: the second null test, made under the class lock, stops two
            // racing threads from each building an engine.
            synchronized (DownloadManager2.class) {
                if (DownloadManager2.INSTANCE == null) {
                    DownloadManager2.INSTANCE = new DownloadManager2(this, DownloadInjector.provideStorage(this));
                }
            }
        }
        DownloadManager2 downloadManager = DownloadManager2.INSTANCE;
        // startEngine runs on every onCreate, including when the instance already existed.
        downloadManager.startEngine();
        // The query runs on the io scheduler and results arrive on the main thread. Each emission
        // goes to an EngineConsumer built with the manager and 0, errors go to
        // EngineCallbacks.INSTANCE, and completion runs an empty action. The subscription is kept
        // in the manager's disposables.
        downloadManager.disposables.add(downloadManager.repository.database.downloadDao().observeAllInfoAndPieces()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EngineConsumer(downloadManager, 0), EngineCallbacks.INSTANCE, Functions.EMPTY_ACTION));
        // The mediation provider is set before initializeSdk, and KIND_0 receives the
        // initialization result.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, CallbackDispatcher.KIND_0);

    }


}
