/*
 * Opens the streaming detail screen for a Media emitted to an RxJava subscription made for a
 * MediaWatchlistAdapter item, with the context taken from that adapter through the holder's outer
 * field. onError, onSubscribe and onComplete are empty, so a failed load opens nothing and shows
 * nothing.
 */
package com.alnelix.ui.mylist;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class OpenStreamingObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaWatchlistAdapter.WatchlistViewHolder holder;

    public OpenStreamingObserver(MediaWatchlistAdapter.WatchlistViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object value) {
        // Any other value type throws ClassCastException before navigation.
        Media movie = (Media) value;

        Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
        // The detail screen has to read the item under this same "movie" key.
        intent.putExtra("movie", movie);
        holder.outer.context.startActivity(intent);
    }

    public void onError(@NotNull Throwable throwable) {
    }

    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {

    }
}
