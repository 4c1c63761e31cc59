/*
 * Puts many unrelated one-method callbacks into one class, so that a shared constant can be passed
 * wherever one of the implemented interfaces is expected. Instances differ only by an integer id.
 * Most methods ignore the id and just cast their argument or forward it to the library that calls
 * them. The id changes the result in two places. As an Rx predicate, id 0 accepts every item and
 * other ids keep only finished downloads. As an extractor factory, id 10 yields FLV extractors and
 * any other id yields ADTS ones. Nothing is stored between calls, so callers need no particular
 * call order.
 */
package com.alnelix.ui.downloadmanager.core.filter;

import android.net.Uri;

import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.ui.main.ActiveDownloadsFragment;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.s;
import com.criteo.publisher.u;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class DownloadFilters implements InfoAndPiecesFilter, Function, OnCompleteListener, OnVideoEnded, me.drakeet.support.toast.BadTokenListener, s.a, Consumer, ExtractorsFactory, HlsExtractorFactory, ComponentRegistrarProcessor, Continuation {
    /**
     * Each constant holds only its final id, so one shared instance per id can be reused by every
     * caller instead of allocating a new one.
     */
    public static final DownloadFilters VARIANT_0 = new DownloadFilters(0);
    public static final DownloadFilters VARIANT_10 = new DownloadFilters(10);
    public static final DownloadFilters VARIANT_11 = new DownloadFilters(11);
    public static final DownloadFilters VARIANT_12 = new DownloadFilters(12);
    public static final DownloadFilters VARIANT_13 = new DownloadFilters(13);
    public static final DownloadFilters VARIANT_14 = new DownloadFilters(14);
    public static final DownloadFilters VARIANT_2 = new DownloadFilters(2);
    public static final DownloadFilters VARIANT_3 = new DownloadFilters(3);
    public static final DownloadFilters VARIANT_4 = new DownloadFilters(4);
    public static final DownloadFilters VARIANT_5 = new DownloadFilters(5);
    public static final DownloadFilters VARIANT_6 = new DownloadFilters(6);
    public static final DownloadFilters VARIANT_7 = new DownloadFilters(7);
    public static final DownloadFilters VARIANT_8 = new DownloadFilters(8);
    public static final DownloadFilters VARIANT_9 = new DownloadFilters(9);
    /**
     * Read only by test, both createExtractors overloads and videoEnded; every other method
     * behaves the same for all ids.
     */
    public final int variantId;

    public DownloadFilters(int i) {
        this.variantId = i;
    }

    @Override // com.criteo.publisher.s.a
    public Object a() {
        return new u();
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return new DownloadItem((InfoAndPieces) obj);
    }

    @Override // me.drakeet.support.toast.BadTokenListener
    public void onBadTokenCaught(android.widget.Toast toast) {
        int marker = AppUtils.classLoadMarker;
        timber.log.Timber.e("Failed to toast", new Object[0]);
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        int i = this.variantId;
        // For example, VARIANT_10 returns FLV extractors, while VARIANT_0 or VARIANT_9 return ADTS
        // extractors.
        if (!(i == 10)) {
            return AdtsExtractor.a();
        }
        return FlvExtractor.a();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        if (!(this.variantId != 10)) {
            return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
        }
        return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int i = HomeFragment.REQUEST_CODE;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        int i = this.variantId;
        // Variant 0 lets every item through. Any other id keeps only items whose info.statusCode
        // is accepted by Helpers.isStatusFinished, and a null item or info throws.
        if (i != 0) {
            int marker = ActiveDownloadsFragment.classLoadMarker;
            return androidx.versionedparcelable.Helpers.isStatusFinished(((InfoAndPieces) obj).info.statusCode);
        }
        return true;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Object obj = FcmBroadcastProcessor.c;
        return 403;
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public void videoEnded() {
        int i = this.variantId;
        if (i != 5) {
            int marker = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
        } else {
            int i2 = MovieNotificationLaunchActivity.classLoadMarker;
        }
    }
}
