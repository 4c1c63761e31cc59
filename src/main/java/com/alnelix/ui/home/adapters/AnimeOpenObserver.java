/*
 * Opens the details screen for a featured anime. Each Media emitted to onNext goes to
 * AnimeDetailsActivity, started from the adapter's context. Errors, subscription and completion
 * are ignored, so a failed lookup opens nothing.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AnimeOpenObserver implements Observer {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    @Override
    public final void onNext(Object next) {
        Media media = (Media)next;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        // The key is "movie" even for anime, and it must match the key the details screen reads.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    public AnimeOpenObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
