package com.alnelix.ui.mylist;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of a watchlist removal. A MediaResponse shows a confirmation toast, while
 * a failed removal shows an error toast and completion is ignored.
 */
public final class RemoveWatchlistObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaListAdapter.MediaViewHolder holder;

    public RemoveWatchlistObserver(MediaListAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(holder.outer.context, "Error: " + error.getMessage(), 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        MediaResponse response = (MediaResponse) value;
        Toast.makeText(holder.outer.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onComplete() {
    }
}
