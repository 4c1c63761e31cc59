/*
 * RxJava observer reporting a watchlist request's result on the series details screen; only the
 * arrival of a MediaResponse matters, its content is never read, and completion and subscription
 * need no handling.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * On success, shows the remove_watch_list message and resets the poster to the add_from_queue
 * icon. An error shows a failure toast.
 */
public final class WatchlistAddObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    public final SerieDetailsActivity activity;

    public WatchlistAddObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull MediaResponse mediaResponse) {
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
        // posterImage doubles as the list-state indicator; add_from_queue is the same drawable
        // SerieDetailsObserver shows for a series that is not saved locally.
        this.activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The error path leaves the poster icon unchanged.
        AppUtils.showToast(this.activity.getApplicationContext(), "Could not remove from Watchlist");
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }
}
