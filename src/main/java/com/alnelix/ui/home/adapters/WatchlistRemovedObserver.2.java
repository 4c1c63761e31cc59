package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Only onNext has an effect: it shows a short toast (0 is Toast.LENGTH_SHORT) for each response.
 * The other callbacks do nothing.
 */
public final class WatchlistRemovedObserver implements Observer<MediaResponse> {
    public final FeaturedAdapter.FeaturedViewHolder viewHolder;

    public WatchlistRemovedObserver(FeaturedAdapter.FeaturedViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final  void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull MediaResponse response) {
        Toast.makeText(this.viewHolder.outer.context,
                "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onComplete() {
    }

}
