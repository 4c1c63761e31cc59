package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * On success, shows a fixed toast and writes a debug log line. An error shows a failure toast;
 * completion and subscription are ignored.
 */
public final class WatchlistToggleObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    public final SerieDetailsActivity activity;

    public WatchlistToggleObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull MediaResponse mediaResponse) {
        AppUtils.showToast(this.activity.getApplicationContext(), "Removed From Watchlist");
        Object[] args = new Object[0];
        Timber.d("Added To Watchlist", args);
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        AppUtils.showToast(this.activity.getApplicationContext(), "Could Not Add To Watchlist");
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }
}
