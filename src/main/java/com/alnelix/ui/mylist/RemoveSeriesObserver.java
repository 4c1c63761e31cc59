package com.alnelix.ui.mylist;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a fixed toast after a removal. The cast in c only checks the type: a value that is not a
 * MediaResponse throws ClassCastException. The Throwable handler a shows an error toast.
 */
public final class RemoveSeriesObserver implements io.reactivex.rxjava3.core.Observer { public final SeriesWatchlistAdapter.MediaViewHolder holder;
    @Override
    public void onNext(@NotNull Object value) {
        MediaResponse mediaResponse = (MediaResponse) value;
        Toast.makeText(holder.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(holder.outer.context, "Error removing from Watchlist", Toast.LENGTH_SHORT).show();
    }
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d){
    }

    public void onComplete() {

    }

    public RemoveSeriesObserver(SeriesWatchlistAdapter.MediaViewHolder holder) {
            this.holder = holder;
            }
}
