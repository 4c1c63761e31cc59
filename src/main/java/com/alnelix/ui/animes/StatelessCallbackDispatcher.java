/*
 * State-free callbacks bundled into one class that implements logging, mapping, extractor,
 * bundle-restoring, version-extraction and interceptor interfaces. Twelve shared instances exist,
 * one for each kind from 0 to 11. Only fromBundle reads the kind; every other method behaves the
 * same whichever instance is used. No method keeps anything between calls, apart from the shared
 * instances themselves.
 */
package com.alnelix.ui.animes;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import java.util.Map;

public final /* synthetic */ class StatelessCallbackDispatcher implements OnVideoEnded, io.reactivex.functions.Consumer, io.reactivex.functions.Function, me.drakeet.support.toast.BadTokenListener, com.amplitude.util.b, Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, SDKInterceptor {
    /**
     * Callers use these shared instances rather than constructing new ones; the choice among them
     * matters only in fromBundle, where INSTANCE_6 and INSTANCE_7 restore different types than the
     * rest.
     */
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_0 = new StatelessCallbackDispatcher(0);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_1 = new StatelessCallbackDispatcher(1);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_2 = new StatelessCallbackDispatcher(2);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_3 = new StatelessCallbackDispatcher(3);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_4 = new StatelessCallbackDispatcher(4);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_5 = new StatelessCallbackDispatcher(5);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_6 = new StatelessCallbackDispatcher(6);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_7 = new StatelessCallbackDispatcher(7);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_8 = new StatelessCallbackDispatcher(8);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_9 = new StatelessCallbackDispatcher(9);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_10 = new StatelessCallbackDispatcher(10);
    public static final /* synthetic */ StatelessCallbackDispatcher INSTANCE_11 = new StatelessCallbackDispatcher(11);
    /**
     * Read only by fromBundle.
     */
    public final /* synthetic */ int kind;

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // getInstallerPackageName returns null when no installer is recorded for the app, and that
        // case yields an empty string instead of calling FirebaseCommonRegistrar.b.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The error is only logged, with its full stack trace as the message and no format
        // arguments, and nothing is rethrown.
        timber.log.Timber.e(Log.getStackTraceString(throwable), new Object[0]);
    }

    public /* synthetic */ StatelessCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Maps a bookmark item to its url field, so a stream of bookmarks becomes a stream of URL
        // strings.
        BrowserBookmark browserBookmark = (BrowserBookmarkItem) obj;
        return browserBookmark.url;
    }

    @Override
    public final void onBadTokenCaught(android.widget.Toast toast) {
        // A toast that hit a bad window token is logged and otherwise dropped.
        timber.log.Timber.e("Failed to toast", new Object[0]);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Delegates to the helper b for the default extractor array.
        return com.google.android.exoplayer2.extractor.b.b();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory, the media URI and the response-header map to the helper, which
        // chooses the extractors.
        return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 6 restores a MediaItem, kind 7 a Rating, and any other kind a
        // DefaultTrackSelector.SelectionOverride from the bundle.
        switch (this.kind) {
            case 6:
                return MediaItem.a(bundle);
            case 7:
                return Rating.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new OkHttpClient with default settings, so nothing is cached between
        // calls.
        return new okhttp3.OkHttpClient();
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptor
    public final void intercept(Progression progression, SDKInterceptFinishListener listener) {
        // The listener is handed on to DebugConfigManager.d rather than called here.
        DebugConfigManager.d(progression, listener);
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
        // Nothing to do once the video has ended.
    }
}
