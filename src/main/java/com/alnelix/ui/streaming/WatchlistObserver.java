package com.alnelix.ui.streaming;

import android.widget.Toast;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Gives feedback on success: a short toast naming the media passed in, and on error a failure
 * toast. The response body is never read, and the other callbacks do nothing.
 */
public final class WatchlistObserver implements Observer<MediaResponse> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull MediaResponse responseBody) {
        Toast.makeText(activity, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Could Not Add To Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
