package com.alnelix.ui.moviedetails;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.util.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast after a watchlist removal. The emitted MediaResponse is not read, and a failure
 * shows a failure toast.
 */
@SuppressWarnings("all")
public final class WatchlistRemoveObserver implements io.reactivex.rxjava3.core.Observer {

    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    // Subscription handle is not kept.
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    // Receives the emitted result.
    @Override
    public final void onNext(@NotNull Object o) {
        MediaResponse mediaResponse = (MediaResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    }

    // An error is shown as a toast.
    @Override
    public final void onError(@NotNull Throwable throwable) {
        AppUtils.showToast(activity.getApplicationContext(), "Could not remove from Watchlist");

    }

    @Override
    public final void onComplete() {

    }
}
