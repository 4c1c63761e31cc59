/*
 * Updates the featured item's favorite icon and the adapter's inFavorites flag from a
 * favorite-status stream. A status of 1 means the item is in favorites and shows ic_in_favorite.
 * Any other status shows add_from_queue. An error is treated the same as not in favorites.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.R;
import com.alnelix.data.model.media.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

public final class FavoriteStatusObserver implements io.reactivex.rxjava3.core.Observer {
    public final FeaturedAdapter.AdapterContext holder;

    public FavoriteStatusObserver(FeaturedAdapter.AdapterContext holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object mediaFavorite) {
        // The item is cast without a check, so the stream must emit FavoriteStatus objects, or a
        // ClassCastException is thrown.
        if (((FavoriteStatus) mediaFavorite).getStatus() == 1) {
            holder.adapter.inFavorites = true;
            holder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
        } else {
            holder.adapter.inFavorites = false;
            holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        }
    }

    /**
     * Falling back to false keeps the flag and the icon in agreement when the status lookup fails.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        holder.adapter.inFavorites = false;
        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onComplete() {
    }
}
