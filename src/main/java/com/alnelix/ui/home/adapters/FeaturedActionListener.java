/*
 * Click handler for a featured anime row, built with a mode. The toggle goes through the favorites
 * API when online favorites are on and a user id exists, or through the local media repository
 * otherwise. In every branch the icon switches immediately rather than after the request. The
 * other mode fetches the anime by id on the io scheduler and hands it to FeaturedFavoriteObserver.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.ui.base.MultiTypeCallback;

public final class FeaturedActionListener implements View.OnClickListener {
    public final int mode;
    public final FeaturedAdapter.FeaturedViewHolder holder;

    public final Featured featured;

    @Override
    public final void onClick(View view) {
        // Mode 0 toggles the anime in the watchlist, any other mode loads it
        switch (mode) {
            case 0: {
                FeaturedAdapter.FeaturedViewHolder holder = this.holder;
                Featured featured = this.featured;
                // The remote path needs both the setting at 1 and a non-null user id, so a
                // signed-out user falls back to the local watchlist.
                if (holder.adapter.sessionManager.getSettings().getFavoriteOnline() == 1 && holder.adapter.sessionManager.getUser().getId() != null) {
                    FeaturedAdapter adapter = holder.adapter;
                    // Membership for the remote path comes from the adapter-wide inFavorites flag,
                    // not from this row, and this listener never updates it.
                    if (adapter.inFavorites) {
                        // Removal runs on the io scheduler, and RemovedFromWatchlistObserver only
                        // shows a toast on success. The icon below changes whatever the outcome.
                        android.support.v4.media.RxAndTextHelpers.observeOnMainThread(adapter.favoritesRepository.removeAnimeFromFavorites(String.valueOf(featured.getId()))
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new RemovedFromWatchlistObserver(holder));
                        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", args);
                        FavoritesRepository repository = holder.adapter.favoritesRepository;
                        String id = String.valueOf(featured.getId());
                        // Adding calls apiService directly, unlike removal, which goes through a
                        // repository method. The result goes to WatchlistAddedObserver.
                        android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.addAnimeToFavorites(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                                .subscribe(new WatchlistAddedObserver(holder));
                        holder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The entity is kept on the adapter so the removal action below can read it
                    // when it runs. The id string fills both of the first two constructor
                    // arguments.
                    holder.adapter.anime = new Animes(String.valueOf(featured.getId()), String.valueOf(featured.getId()), featured.getPosterPath(), featured.getTitle());
                    // Membership is looked up synchronously by numeric id, and Integer.parseInt
                    // throws NumberFormatException for a non-numeric id.
                    if (holder.adapter.mediaRepository.isAnimeFavorite(Integer.parseInt(String.valueOf(featured.getId())))) {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Removed From Watchlist", args);
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.adapter.compositeDisposable;
                        // The lambda reads holder.adapter.anime only when it runs on the io
                        // scheduler, not when it is built.
                        io.reactivex.rxjava3.functions.Action listener = () -> holder.adapter.mediaRepository.removeAnime(holder.adapter.anime);
                        // The completable runs on the io scheduler and is added to the adapter's
                        // CompositeDisposable, so it stays tracked alongside the adapter's other
                        // work.
                        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(listener), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
                        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        // Local changes show their toast immediately, whereas the remote removal
                        // shows its toast only after the server replies.
                        Toast.makeText(holder.adapter.context, "Removed From Watchlist", 0).show();
                    } else {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", args);
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.adapter.compositeDisposable;
                        // The insert action is a MultiTypeCallback built from the holder with the
                        // value 6, and it runs on the io scheduler like the removal.
                        MultiTypeCallback listener = new MultiTypeCallback(holder, 6);
                        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(listener), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
                        holder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.adapter.context, "Added To Watchlist", 0).show();
                    }
                }
                return;
            }
            default: {
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(this.holder.adapter.mediaRepository.getAnime(String.valueOf(this.featured.getId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new FeaturedFavoriteObserver(this.holder));
                return;
            }
        }
    }

    public FeaturedActionListener(FeaturedAdapter.FeaturedViewHolder holder, Featured featured, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.featured = featured;
    }
}
