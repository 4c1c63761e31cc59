/*
 * Reacts to an emitted media item by opening AnimeDetailsActivity with it in the "movie" extra,
 * started from the context of the adapter that owns the holder. Each item must be a Media or the
 * cast throws; subscription, error and completion trigger no action.
 */
package com.alnelix.ui.mylist;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MediaClickObserver implements io.reactivex.rxjava3.core.Observer {

    public final AnimeListAdapter.AnimeViewHolder holder;

    public MediaClickObserver(AnimeListAdapter.AnimeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media movie = (Media) o;
        Intent intent = new Intent(holder.outerAdapter().context, AnimeDetailsActivity.class);
        intent.putExtra("movie",movie);
        holder.outerAdapter().context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
