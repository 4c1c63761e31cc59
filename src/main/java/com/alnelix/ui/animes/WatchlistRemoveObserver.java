package com.alnelix.ui.animes;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for watchlist removal. Only c reacts, showing a short toast; completion and a are
 * empty, so failures pass silently.
 */
public final class WatchlistRemoveObserver implements io.reactivex.rxjava3.core.Observer {
    public final AnimeDetailsActivity activity;

    public WatchlistRemoveObserver(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object result) {
        Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
