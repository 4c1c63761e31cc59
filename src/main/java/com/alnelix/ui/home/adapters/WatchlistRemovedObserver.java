package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * onNext shows a short toast for each response and onError shows a short toast when the removal
 * fails. The other callbacks do nothing.
 */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class WatchlistRemovedObserver implements Observer {
    public final FeaturedAdapter.FeaturedViewHolder owner;

    public WatchlistRemovedObserver(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object mediaResponse) {
        Toast.makeText(owner.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(owner.adapter.context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
