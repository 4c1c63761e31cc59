package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the movie details screen with the fetched featured Media under the "movie" extra. Errors
 * are ignored, so a failed load opens nothing.
 */
public final class FeaturedDetailsObserver implements Observer<Media> {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    public FeaturedDetailsObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Media media) {
        holder.openMovie(media);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
