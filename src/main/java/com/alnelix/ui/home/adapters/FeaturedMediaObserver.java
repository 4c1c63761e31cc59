package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the details screen that fits the fetched featured Media's type: anime or serie, and a
 * movie for any other type (a live stream's page loads through ClickDispatcher kind 3). Errors are
 * ignored, so a failed load opens nothing.
 */
public final class FeaturedMediaObserver implements Observer<Media> {
    public final FeaturedAdapter.AdapterContext holder;

    public FeaturedMediaObserver(FeaturedAdapter.AdapterContext holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Media media) {
        String type = media.getType() == null ? "" : media.getType().toLowerCase();
        switch (type) {
            case "anime":
                holder.openAnime(media);
                break;
            case "serie":
                holder.openSerie(media);
                break;
            default:
                holder.openMovie(media);
                break;
        }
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
