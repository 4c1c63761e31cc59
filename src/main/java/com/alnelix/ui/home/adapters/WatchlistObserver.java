/*
 * RxJava observer that toggles a featured item in the watchlist when a Media arrives. With online
 * favorites on and a login token present it uses the remote favorites repository. Otherwise it
 * adds or removes the Media in the local repository. It reads shared state on the featured adapter
 * through host.adapter and swaps the holder's favorite icon right away, without waiting for the
 * work to finish.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.util.DialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class WatchlistObserver implements io.reactivex.rxjava3.core.Observer {
    public final FeaturedAdapter.FeaturedViewHolder host;
    public final Featured featured;


    public WatchlistObserver(FeaturedAdapter.FeaturedViewHolder host, Featured featured) {
        this.host = host;
        this.featured = featured;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public final void onNext(Object object) {
        Media media = (Media) object;
        // Both the setting value 1 and a non-null access token are needed. A user who is not
        // logged in falls back to the local path even when online favorites are on.
        if (host.adapter.sessionManager.getSettings().getFavoriteOnline() == 1 && host.adapter.sessionManager2.getLogin().getAccessToken() != null) {
            // The adapter's inFavorites flag decides between removing and adding; this method
            // reads it but does not change it.
            if (host.adapter.inFavorites) {
                // The removal request runs on the io scheduler, and its result reaches
                // WatchlistRemovedObserver on the main thread.
                host.adapter.favoritesRepository.removeMovie(String.valueOf(featured.getMediaId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemovedObserver(host));
                host.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                return;
            }
            Timber.d("Added To Watchlist");
            // Adding calls apiService directly and gives this observer to WatchlistAddObserver.
            // The icon is switched before the server replies.
            host.adapter.favoritesRepository.apiService.addMovieToFavorites(String.valueOf(featured.getMediaId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(this));
            host.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        // The media id goes through a string and is parsed back to an int, so a non-numeric id
        // throws NumberFormatException.
        if (host.adapter.mediaRepository.isBookmarked(Integer.parseInt(String.valueOf(featured.getMediaId())))) {
            Timber.d("Removed From Watchlist");
            // The local removal runs on the io scheduler and is tracked in the adapter's
            // compositeDisposable, while the icon and toast update at once.
            androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(() -> host.adapter.mediaRepository.removeMedia(media)),
                    io.reactivex.rxjava3.schedulers.Schedulers.io(), host.adapter.compositeDisposable);
            host.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(host.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            return;
        }
        Timber.d("Added To Watchlist");
        // The local add is scheduled the same way, with the work wrapped in MultiInterfaceCallback
        // with code 5.
        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new androidx.profileinstaller.MultiInterfaceCallback(this, media, 5)),
                io.reactivex.rxjava3.schedulers.Schedulers.io(), host.adapter.compositeDisposable);
        host.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(host.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(Throwable e) {
        // Any error in the stream shows the no-stream dialog on the adapter's context.
        DialogUtils.showNoStreamDialog(host.adapter.context);
    }

    @Override
    public final void onComplete() {
    }
}
