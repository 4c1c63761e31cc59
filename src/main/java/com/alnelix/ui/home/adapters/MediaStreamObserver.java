package com.alnelix.ui.home.adapters;

import android.content.Intent;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.disposables.b;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class MediaStreamObserver implements j {
    public final FeaturedAdapter.FeaturedViewHolder owner;

    public MediaStreamObserver(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void b(@NotNull b d) {

    }

    @Override
    public void c(@NotNull Object media) {
        // Anything other than a Media throws ClassCastException here.
        Media movie = (Media) media;
        Intent movieDetails = new Intent(owner.adapter.context, StreamingetailsActivity.class);
        movieDetails.putExtra("movie", movie);
        owner.adapter.context.startActivity(movieDetails);
    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
