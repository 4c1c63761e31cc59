/*
 * Receives the result of an add-to-watchlist request and, on each emitted item, shows a short
 * toast naming the featured title from the WatchlistObserver it was built with; completion, errors
 * and subscription take no action.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer {

    /**
     * Supplies both the context, through host.adapter, and the featured item whose title appears
     * in the toast.
     */
    public final WatchlistObserver source;

    public WatchlistAddObserver(WatchlistObserver watchlistObserver) {
        this.source = watchlistObserver;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        MediaResponse mediaResponse = (MediaResponse) obj;
        Context context = this.source.host.adapter.context;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "Added " + this.source.featured.getTitle() + " To Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
