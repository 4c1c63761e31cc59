/*
 * Binds an owner object and one extra argument to several one-method callback interfaces, so a
 * call site can fix those values before the callback fires. Each callback casts the stored objects
 * only when it runs, so the constructor's types must match the interface the instance is used as.
 * The id matters only for the analytics event.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.util.Log;

import com.alnelix.data.local.entity.Series;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.my.target.q2;
import com.my.target.s2;
import com.my.target.u0;
import com.my.target.u2;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;
import java.util.UUID;

public final class CallbackDispatcher implements Consumer, Action, SynchronizationGuard.CriticalSection, ListenerSet.Event, com.my.target.i.c {
    public final int variantId;
    public final Object owner;
    public final Object firstArg;

    /**
     * Arguments are owner, extra argument, then id. A type mismatch surfaces as ClassCastException
     * when the callback fires, not here.
     */
    public CallbackDispatcher(Object obj, Object obj2, int i) {
        this.variantId = i;
        this.owner = obj;
        this.firstArg = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.variantId;
        // Id 3 expects a String as the extra argument; every other id expects DecoderCounters, and
        // a mismatched type fails in the cast.
        if (i != 3) {
            DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.owner, (DecoderCounters) this.firstArg, (AnalyticsListener) obj);
        } else {
            DefaultAnalyticsCollector.V((AnalyticsListener.EventTime) this.owner, (String) this.firstArg, (AnalyticsListener) obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        DownloadManager2 downloadManager2 = (DownloadManager2) this.owner;
        UUID uuid = (UUID) this.firstArg;
        Throwable th = (Throwable) obj;
        // A null owner throws NullPointerException here, before anything is logged.
        Objects.requireNonNull(downloadManager2);
        timber.log.Timber.e("Getting info " + uuid + " error: " + Log.getStackTraceString(th), new Object[0]);
        if (downloadManager2.hasListeners()) {
            for (DownloadListener downloadListener : downloadManager2.listeners) {
                if (downloadListener != null) {
                    downloadListener.onGetInfoError();
                }
            }
        }
    }

    @Override // com.my.target.i.c
    public void a(q2 q2Var, String str) {
        u0.a((u0) this.owner, (u2) this.firstArg, (s2) q2Var, str);
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public void run() {
        SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) this.owner;
        Series series = (Series) this.firstArg;
        serieDetailViewModel.mediaRepository.seriesDao.save(series);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Iterable iterable = (Iterable) this.firstArg;
        // The served Uploader records these events as sent in its own, private event store.
        return null;
    }
}
