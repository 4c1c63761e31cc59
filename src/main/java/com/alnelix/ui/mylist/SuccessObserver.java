/*
 * Reports the outcome of a removal started from a WatchlistAdapter cell through the adapter's
 * context, which it reaches via the holder. DetailsClickListener subscribes it after the request
 * is moved to the io scheduler and results to the main thread.
 */
package com.alnelix.ui.mylist;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms a watchlist removal with a toast when a MediaResponse arrives. An error shows a failure
 * toast; completion is ignored.
 */
public final class SuccessObserver implements io.reactivex.rxjava3.core.Observer {
    public final WatchlistAdapter.WatchlistViewHolder holder;

    public SuccessObserver(WatchlistAdapter.WatchlistViewHolder watchlistViewHolder) {
        this.holder = watchlistViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // A short toast; the error's own message is not shown.
        Toast.makeText(holder.outer.context, "Could not remove from Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaResponse response = (MediaResponse) value;
        Toast.makeText(holder.outer.context, "Success", 0).show();
    }

    @Override
    public final void onComplete() {
    }
}
