/*
 * Gathers many small callbacks behind one class, with one shared instance per kind, so each caller
 * passes the constant matching the interface it needs. Most methods ignore the kind: the Rx
 * predicate drops null download infos, the Rx function maps a download item to its info, the Rx
 * consumer logs a throwable, and the Volley error listener discards errors. Only a() and
 * fromBundle branch on kind. The version extractor reports the device form factor from system
 * features.
 */
package com.alnelix.ui.downloadmanager.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.criteo.publisher.s;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;

public final class DownloadCallbacks implements Consumer, Predicate, Function, s.a, Response.ErrorListener, Bundleable.Creator, ExtractorsFactory, CacheKeyFactory, LibraryVersionComponent.VersionExtractor {
    public static final DownloadCallbacks KIND_0 = new DownloadCallbacks(0);
    public static final DownloadCallbacks KIND_1 = new DownloadCallbacks(1);
    public static final DownloadCallbacks KIND_2 = new DownloadCallbacks(2);
    public static final DownloadCallbacks KIND_3 = new DownloadCallbacks(3);
    public static final DownloadCallbacks KIND_4 = new DownloadCallbacks(4);
    public static final DownloadCallbacks KIND_5 = new DownloadCallbacks(5);
    public static final DownloadCallbacks KIND_6 = new DownloadCallbacks(6);
    public static final DownloadCallbacks KIND_7 = new DownloadCallbacks(7);
    public static final DownloadCallbacks KIND_8 = new DownloadCallbacks(8);
    public static final DownloadCallbacks KIND_9 = new DownloadCallbacks(9);
    public static final DownloadCallbacks KIND_10 = new DownloadCallbacks(10);
    public static final DownloadCallbacks KIND_11 = new DownloadCallbacks(11);
    public static final DownloadCallbacks KIND_12 = new DownloadCallbacks(12);
    public static final DownloadCallbacks KIND_13 = new DownloadCallbacks(13);
    /**
     * Set once per constant; it matters only for a() and fromBundle, where unlisted kinds take the
     * default branch.
     */
    public final int kind;

    public DownloadCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int sdk = Build.VERSION.SDK_INT;
        // Features are checked in a fixed order, so a device reporting several types is labelled
        // by the first match: television before watch before automotive. The embedded check runs
        // only on API 26 and later, and a device with none of these features yields an empty
        // string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public final Object a() {
        // Kind 3 builds one type; every other kind builds the default type.
        switch (this.kind) {
            case 3:
                return new com.criteo.publisher.context.d();
            default:
                return new com.criteo.publisher.n0.g();
        }
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        // The cache key is derived from the DataSpec alone by a static helper of the ExoPlayer
        // cache package.
        return com.google.android.exoplayer2.upstream.cache.a.a(dataSpec);
    }

    @Override
    public final Object apply(Object obj) {
        DownloadItem downloadItem = (DownloadItem) obj;
        return downloadItem.info;
    }

    @Override
    public final Extractor[] createExtractors() {
        return Mp4Extractor.b();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this instance along with the URI and response headers to a static helper of the
        // extractor package.
        return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 6, 7, 9 and 10 restore their own types; any other kind restores
        // TrackSelectionParameters, so the constant used must match the bundle's origin.
        switch (this.kind) {
            case 6:
                return HeartRating.b(bundle);
            case 7:
                return Player.PositionInfo.a(bundle);
            case 9:
                return AdPlaybackState.AdGroup.a(bundle);
            case 10:
                return DefaultTrackSelector.Parameters.b(bundle);
            default:
                return TrackSelectionParameters.a(bundle);
        }
    }

    @Override
    public final boolean test(Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        // Used as a filter: only non-null infos pass, so a stream can skip null results.
        return downloadInfo != null;
    }

    @Override
    public final void accept(Object obj) {
        // The throwable is turned into its full stack trace text before logging, so the error is
        // recorded without being rethrown.
        timber.log.Timber.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString((Throwable) obj)});
    }
}
