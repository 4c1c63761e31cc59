/*
 * Observer that receives a Media item and opens its details screen: each emitted value is sent to
 * MovieDetailsActivity under the "movie" extra using the adapter's context, and a failure shows a
 * short toast instead.
 */
package com.alnelix.ui.watchhistory;

import android.content.Intent;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsOpener implements io.reactivex.rxjava3.core.Observer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    @Override
    public final void onNext(@NotNull Object obj) {
        // Each emission must be a Media; any other type throws ClassCastException here before an
        // activity starts.
        Media media = (Media) obj;
        Intent intent = new Intent(owner.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }

    /**
     * On error nothing opens and a short message is shown.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(owner.adapter.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    /**
     * Subscription and completion need no handling; only emissions and errors change what the user
     * sees.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }

    @Override
    public final void onComplete() {
    }

    public MovieDetailsOpener(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder) {
        this.owner = watchHistoryViewHolder;
    }
}
