package com.alnelix.ui.streaming;

import android.widget.Toast;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.disposables.b;

import org.jetbrains.annotations.NotNull;

/**
 * Gives feedback only on success: a short toast naming the media passed in. The response body is
 * never read, and the other callbacks do nothing.
 */
public final class WatchlistObserver implements j<MediaResponse> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void b(@NotNull b disposable) {

    }

    @Override
    public void c(@NotNull MediaResponse responseBody) {
        Toast.makeText(activity, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
