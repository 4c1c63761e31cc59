/*
 * Confirms a remote watchlist removal started by FeaturedActionListener by showing a toast when
 * the server replies. Errors, subscription and completion are ignored.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class RemovedFromWatchlistObserver implements Observer {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    @Override
    public final void onNext(@NotNull Object next) {
        // The response is cast but not inspected, so any emission counts as success.
        MediaResponse response = (MediaResponse)next;
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", 0).show();
    }

    public RemovedFromWatchlistObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super();
        this.holder = holder;
    }

    /**
     * Errors show no toast, and the caller has already switched the icon to the not-in-watchlist
     * state.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
