package com.alnelix.ui.mylist;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a fixed toast after a removal from a MediaWatchlistAdapter item. The cast in c only checks
 * the type, and the Throwable handler a shows a failure toast.
 */
public final class RemoveMediaObserver implements io.reactivex.rxjava3.core.Observer { public final MediaWatchlistAdapter.WatchlistViewHolder holder;
    @Override
    public void onNext(@NotNull Object value) {
        MediaResponse mediaResponse = (MediaResponse) value;
        Toast.makeText(holder.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(holder.outer.context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d){
    }

    public void onComplete() {

    }

    public RemoveMediaObserver(MediaWatchlistAdapter.WatchlistViewHolder holder) {
            this.holder = holder;
            }
}
