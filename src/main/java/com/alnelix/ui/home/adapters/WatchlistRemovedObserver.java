package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.disposables.b;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class WatchlistRemovedObserver implements j {
    public final FeaturedAdapter.FeaturedViewHolder owner;

    public WatchlistRemovedObserver(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void b(@NotNull b d) {

    }

    @Override
    public void c(@NotNull Object mediaResponse) {
        Toast.makeText(owner.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
