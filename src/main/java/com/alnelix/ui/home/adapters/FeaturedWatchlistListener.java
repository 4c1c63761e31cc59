/*
 * Click handler for a featured serie row, built with a mode. Here mode 0 opens the serie and any
 * other mode toggles it, which is the reverse of the anime listener. The toggle goes remote
 * through apiService when online favorites are on and a user id exists, or local through the media
 * repository otherwise. The icon and local toasts change immediately rather than after the work
 * completes.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.ui.base.CallbackAdapter;

public final class FeaturedWatchlistListener implements View.OnClickListener {
    public final int mode;
    public final FeaturedAdapter.FeaturedViewHolder holder;

    public final Featured featured;

    @Override
    public final void onClick(View view) {
        // Mode 0 loads the serie, any other mode toggles it in the watchlist
        switch(mode) {
            case 0: {
                FeaturedAdapter.FeaturedViewHolder holder = this.holder;
                Featured featured = this.featured;
                // The serie is fetched by id on the io scheduler, and SerieDetailsObserver
                // receives the result.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.fetchMediaById(String.valueOf(featured.getId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new SerieDetailsObserver(holder));
                return;
            }
            default: {
                FeaturedAdapter.FeaturedViewHolder holder = this.holder;
                Featured featured = this.featured;
                // Both the setting at 1 and a non-null user id are required; otherwise the local
                // watchlist is used.
                if (holder.adapter.sessionManager.getSettings().getFavoriteOnline() == 1 && holder.adapter.sessionManager.getUser().getId() != null) {
                    FeaturedAdapter adapter = holder.adapter;
                    // The adapter-wide inFavorites flag decides between add and remove, and this
                    // listener does not update it.
                    if (adapter.inFavorites) {
                        // Both remote calls go through apiService. The icon switches before the
                        // reply, and the observers only react afterwards.
                        android.support.v4.media.RxAndTextHelpers.observeOnMainThread(adapter.favoritesRepository.apiService.removeSeriesFromFavorites(String.valueOf(featured.getId()))
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new WatchlistRemovedObserver(holder));
                        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", args);
                        FavoritesRepository repository = holder.adapter.favoritesRepository;
                        String id = String.valueOf(featured.getId());
                        android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.addSeriesToFavorites(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                                .subscribe(new WatchlistAddedObserver(holder));
                        holder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The Series entity is stored on the adapter before the check so the removal
                    // and insert actions can read it later.
                    holder.adapter.series = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getTitle());
                    // The saved check is synchronous, and parseInt throws NumberFormatException if
                    // the id is not numeric.
                    if (holder.adapter.mediaRepository.isSeriesSaved(Integer.parseInt(String.valueOf(featured.getId())))) {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Removed From Watchlist", args);
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.adapter.compositeDisposable;
                        // Removal runs as an RxNativeAdDispatcher action with value 6, on the io
                        // scheduler, and is tracked in compositeDisposable.
                        androidx.mediarouter.media.RxNativeAdDispatcher listener = new androidx.mediarouter.media.RxNativeAdDispatcher(holder, 6);
                        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(listener), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
                        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder.adapter.context, "Removed From Watchlist", 0).show();
                    } else {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", args);
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.adapter.compositeDisposable;
                        // The insert action is a CallbackAdapter with value 4, run and tracked the
                        // same way as removal.
                        CallbackAdapter listener = new CallbackAdapter(holder, 4);
                        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(listener), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
                        holder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.adapter.context, "Added To Watchlist", 0).show();
                    }
                }
                return;
            }
        }
    }

    public FeaturedWatchlistListener(FeaturedAdapter.FeaturedViewHolder holder, Featured featured, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.featured = featured;
    }
}
