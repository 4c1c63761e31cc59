package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the added toast once the online add answers. The response body is not read, and an error
 * shows a toast that the add failed.
 */
public final class WatchlistAddedObserver implements Observer {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    @Override
    public final void onNext(@NotNull Object next) {
        Toast.makeText(this.holder.adapter.context, "Added To Watchlist", 0).show();
    }

    public WatchlistAddedObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.holder.adapter.context, "Could not add to Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
