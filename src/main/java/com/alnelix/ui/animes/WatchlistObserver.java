/*
 * Reports the outcome of an add-to-watchlist request back to AnimeDetailsActivity. A success
 * emission shows a toast and writes a debug log; an error shows a failure toast and logs the
 * Throwable. Subscription and completion do nothing.
 */
package com.alnelix.ui.animes;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

public final class WatchlistObserver implements io.reactivex.rxjava3.core.Observer {

    /**
     * Used as the Context for both toasts.
     */
    public final AnimeDetailsActivity activity;

    @Override
    public void onNext(@NotNull Object obj) {
        MediaResponse mediaResponse = (MediaResponse) obj;
        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Added To Watchlist", 0).show();
        timber.log.Timber.d("Added To Watchlist", new Object[0]);
    }

    public WatchlistObserver(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    /**
     * Logs the Throwable it receives and shows a failure message.
     */
    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, "Could Not Add To Watchlist", 0).show();
        timber.log.Timber.e(th, "Could Not Add To Watchlist", new Object[0]);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }

    @Override
    public void onComplete() {
    }
}
