package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.util.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast naming the media after a watchlist addition. The emitted MediaResponse is not
 * inspected, and an error shows a failure toast.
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
        AppUtils.showToast(activity.getApplicationContext(), android.support.v4.media.EpisodeAndTextHelpers.builderOf("Added ").append(media.getTitle()).append(" To Watchlist").toString());
    }

    // An error is shown as a toast.
    @Override
    public final void onError(@NotNull Throwable throwable) {
        AppUtils.showToast(activity.getApplicationContext(), "Could Not Add To Watchlist");

    }

    @Override
    public final void onComplete() {

    }
}
