package com.alnelix.ui.animes;

import android.util.Log;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for watchlist removal. c shows a short toast; failures are logged and shown as a
 * toast; completion is empty.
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
        Log.e("WatchlistRemoveObserver", "Failed to remove from watchlist", th);
        Toast.makeText(this.activity, "Could not remove from Watchlist", 0).show();
    }

    @Override
    public final void onNext(@NotNull Object result) {
        Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
