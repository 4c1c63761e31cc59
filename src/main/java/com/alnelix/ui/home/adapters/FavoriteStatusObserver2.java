package com.alnelix.ui.home.adapters;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * onNext sets the flag and icon from the status, and onError clears them as status 0 does, so a
 * failed lookup does not leave a previous item's state.
 */
public final class FavoriteStatusObserver2 implements Observer {

    public final FeaturedAdapter.AdapterContext holder;

    @Override
    public final void onSubscribe(@NotNull Disposable d) { }

    @Override
    public final void onComplete() { }

    @Override
    public final void onError(@NotNull Throwable e) {
        holder.adapter.inFavorites = false;
        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // Only status 1 marks the media as a favourite. Every other value clears the flag and
        // shows the add icon.
        if (((MediaResponse) response).getStatus() == 1) {
            holder.adapter.inFavorites = true;
            holder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
        } else {
            holder.adapter.inFavorites = false;
            holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        }
    }

    public FavoriteStatusObserver2(FeaturedAdapter.AdapterContext holder) {
        this.holder = holder;
    }
}
