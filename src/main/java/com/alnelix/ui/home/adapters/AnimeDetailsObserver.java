/*
 * Opens the details screen for a media item emitted by an RxJava stream. Each emitted value is
 * cast to Media and sent in an intent started from the episode holder's adapter context;
 * subscription, errors and completion are ignored.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder adapterListener;


    public AnimeDetailsObserver(LatestEpisodesAdapter.EpisodeViewHolder adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // A value of any other type fails this cast with a ClassCastException.
        Media media = (Media) value;

        Intent intent = new Intent(this.adapterListener.adapter.context, AnimeDetailsActivity.class);
        // The media rides under the "movie" extra key, which requires Media to be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("movie", media);
        this.adapterListener.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
