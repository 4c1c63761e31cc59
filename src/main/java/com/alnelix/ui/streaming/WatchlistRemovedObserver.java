/*
 * Reports the outcome of a watchlist removal on StreamingetailsActivity with short toasts. onNext
 * shows a toast for every value, so a stream that emits several values shows the confirmation
 * several times, and an error after a value shows both toasts.
 */
package com.alnelix.ui.streaming;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * c shows a confirmation whatever value arrives, and an error a failure toast. Completion stays
 * silent.
 */
public final class WatchlistRemovedObserver implements io.reactivex.rxjava3.core.Observer {
    public final StreamingetailsActivity activity;

    public WatchlistRemovedObserver(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // A duration of 0 is the same as Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Could not remove from Watchlist", 0).show();
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
