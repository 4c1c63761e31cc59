package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.disposables.b;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the removal toast once the online delete answers. The response body is not read, and
 * errors show nothing.
 */
public final class RemovedFromWatchlistObserver implements j {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    @Override
    public final void c(@NotNull Object next) {
        MediaResponse response = (MediaResponse)next;
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", 0).show();
    }

    public RemovedFromWatchlistObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void a(@NotNull Throwable e) {
    }

    @Override
    public final void b(@NotNull b d) {
    }

    @Override
    public final void onComplete() {
    }
}
