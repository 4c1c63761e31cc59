/*
 * Opens SerieDetailsActivity for each Media it receives, passing it under the "movie" extra. The
 * context comes from the adapter of either a featured holder or a latest-episode holder, and is
 * read once at construction. onError does nothing, so a failed load opens nothing.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for the media it receives.
 */
public final class SerieDetailsObserver implements Observer {
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) { }
    @Override
    public final void onError(@NotNull Throwable e) { }
    @Override
    public final void onComplete() { }
    /**
     * Kept for the observer's whole life, so every emission starts from the same context.
     */
    public final Context context;

    public SerieDetailsObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        this.context = holder.adapter.context;
    }

    /** A latest episode row opens its series the same way. */
    public SerieDetailsObserver(LatestEpisodesAdapter.EpisodeViewHolder holder) {
        this.context = holder.adapter.context;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Any item that is not a Media throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
