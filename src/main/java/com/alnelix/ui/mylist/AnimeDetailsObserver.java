/*
 * Opens the anime details screen for a media item delivered by an RxJava stream, using the context
 * of the MediaListAdapter that owns the given view holder. A received Media goes into an intent
 * under the "movie" key and AnimeDetailsActivity starts. A stream error shows a not-found toast
 * instead, and subscription and completion do nothing.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaListAdapter.MediaViewHolder holder;

    public AnimeDetailsObserver(MediaListAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Context context = holder.outer.context;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.not_found_series), 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // The stream must emit Media, or this cast throws ClassCastException.
        Media media = (Media) value;
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }
}
