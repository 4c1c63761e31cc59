/*
 * Opens MovieDetailsActivity for a Media emitted by an RxJava stream, using the context of the
 * WatchlistAdapter behind the given holder and passing the item as the "movie" extra. Errors,
 * subscription and completion are all ignored, so a failed lookup opens nothing and shows nothing.
 */
package com.alnelix.ui.mylist;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements io.reactivex.rxjava3.core.Observer {
    public final WatchlistAdapter.WatchlistViewHolder holder;

    public MovieDetailsObserver(WatchlistAdapter.WatchlistViewHolder watchlistViewHolder) {
        this.holder = watchlistViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // The stream must emit Media, or this cast throws.
        Media media = (Media) value;
        Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }
}
