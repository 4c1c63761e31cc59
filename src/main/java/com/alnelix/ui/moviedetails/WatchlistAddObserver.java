package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.util.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast naming the media after a watchlist addition. The emitted MediaResponse is not
 * inspected, and errors show nothing.
 */
public final class WatchlistAddObserver implements io.reactivex.rxjava3.core.Observer {

    public final MovieDetailsActivity activity;
    public final Media media;

    public WatchlistAddObserver(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    // Subscription handle is not kept.
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    // Receives the emitted result.
    @Override
    public final void onNext(@NotNull Object o) {
        MediaResponse mediaResponse = (MediaResponse) o;
        AppUtils.showToast(activity.getApplicationContext(), android.support.v4.media.b.f("Added ").append(media.getTitle()).append(" To Watchlist").toString());
    }

    // Errors are ignored.
    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
