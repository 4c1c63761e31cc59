package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * On success, shows a fixed toast and writes a debug log line. Errors, completion and subscription
 * are ignored.
 */
public final class WatchlistToggleObserver implements io.reactivex.rxjava3.core.j<MediaResponse> {

    public final SerieDetailsActivity activity;

    public WatchlistToggleObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void c(@NotNull MediaResponse mediaResponse) {
        AppUtils.showToast(this.activity.getApplicationContext(), "Removed From Watchlist");
        Object[] args = new Object[0];
        Timber.Forest.d("Added To Watchlist", args);
    }

    @Override
    public final void a(@NotNull Throwable th) {
    }

    @Override
    public final void b(@NotNull io.reactivex.rxjava3.disposables.b bVar) {
    }
}
