/*
 * One class implements several unrelated SDK callback interfaces, so each shared instance can be
 * passed wherever any of those interfaces is expected. Only videoEnded reads kind; every other
 * method behaves the same on every instance. IxvaRiaApp passes KIND_0 to the AppLovin initializer,
 * so that instance receives onSdkInitialized.
 */
package com.alnelix;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alnelix.ui.downloadmanager.ui.main.DownloadListFragment;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.logging.i;
import com.criteo.publisher.s;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Map;

// Shared implementation of several SDK callbacks; kind selects the videoEnded behaviour.
public final class CallbackDispatcher implements AppLovinSdk.SdkInitializationListener, Predicate, OnVideoEnded, s.a, Bundleable.Creator, ExtractorsFactory, Continuation, SDKInterceptor {

    /**
     * Shared instances, one per kind value; KIND_3 is the only one that takes a different
     * videoEnded branch.
     */
    public static final CallbackDispatcher KIND_0 = new CallbackDispatcher(0);
    public static final CallbackDispatcher KIND_2 = new CallbackDispatcher(2);
    public static final CallbackDispatcher KIND_3 = new CallbackDispatcher(3);
    public static final CallbackDispatcher KIND_4 = new CallbackDispatcher(4);
    public static final CallbackDispatcher KIND_5 = new CallbackDispatcher(5);
    public static final CallbackDispatcher KIND_6 = new CallbackDispatcher(6);
    public static final CallbackDispatcher KIND_7 = new CallbackDispatcher(7);
    public static final CallbackDispatcher KIND_8 = new CallbackDispatcher(8);
    public static final CallbackDispatcher KIND_9 = new CallbackDispatcher(9);
    /**
     * Fixed at construction; videoEnded's switch is the only reader.
     */
    public final int kind;

    public CallbackDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public final Object a() {
        return new i();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only reads the static context that IxvaRiaApp.onCreate assigns; the configuration
        // argument is not consulted.
        Context context = IxvaRiaApp.appContext;
    }

    @Override
    public final boolean test(Object object) {
        // The predicate expects a Boolean. Any other type fails this cast with ClassCastException,
        // and a null fails with NullPointerException when it is unboxed on return.
        Boolean result = (Boolean) object;
        int count = DownloadListFragment.DEFAULT_INDEX;
        return result;
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // The Uri-aware overload delegates to a static helper in the extractor package, passing
        // this factory along with the Uri and the response headers.
        return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Rebuilds the object from a saved Bundle through MediaItem.LiveConfiguration's static a,
        // so any instance can serve as a Bundleable.Creator.
        return MediaItem.LiveConfiguration.a(bundle);
    }

    @Override
    public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // Passes the progression and the finish listener on unchanged to DebugConfigManager.c.
        DebugConfigManager.c(progression, sDKInterceptFinishListener);
    }

    @Override
    public final void videoEnded() {
        // Kind 3 reads the ad view holder's VIEW_TYPE. Every other kind, including 0, falls to
        // default and reads the latest-episodes holder's VIEW_TYPE. Neither branch does more than
        // that read.
        switch (this.kind) {
            default: {
                int count = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            }
            case 3: {
                int count = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        Object processorValue = FcmBroadcastProcessor.c;
        // The task is never inspected, so the continuation always yields the boxed Integer -1,
        // whether the task succeeded or failed.
        return -1;
    }

}
