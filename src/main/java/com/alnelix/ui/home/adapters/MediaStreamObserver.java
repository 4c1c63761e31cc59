/*
 * RxJava observer that opens StreamingetailsActivity for each emitted item, passing it under the
 * "movie" extra through the owning holder's adapter context. Subscription, errors and completion
 * are ignored, so a failed stream opens nothing and shows no message.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class MediaStreamObserver implements Observer {
    public final FeaturedAdapter.FeaturedViewHolder owner;

    public MediaStreamObserver(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object media) {
        // The cast expects the upstream to emit Media; any other type throws ClassCastException
        // here.
        Media movie = (Media) media;
        Intent movieDetails = new Intent(owner.adapter.context, StreamingetailsActivity.class);
        movieDetails.putExtra("movie", movie);
        owner.adapter.context.startActivity(movieDetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
