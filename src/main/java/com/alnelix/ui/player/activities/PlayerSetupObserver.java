/*
 * Handles a GenreResponse from an RxJava stream. It resets the player's paging adapter, writes the
 * selected genre id into the player's genreQuery, and rebuilds the paged results as a switchMap
 * over that query. A static weak reference remembers the last switchMap LiveData so its observers
 * can be detached before a new one is observed.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.ui.casts.CastDataObserver;
import com.alnelix.ui.player.adapters.MediaPagingAdapter2;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.disposables.Disposable;

public final class PlayerSetupObserver implements io.reactivex.rxjava3.core.Observer {

    public final GenreSpinnerListener.GenreRequestObserver holder;

    /**
     * Shared by every instance. Because the reference is weak, the old LiveData may already be
     * collected, and then there is nothing to detach.
     */
    private static WeakReference<LiveData> genreResults;

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError( @NotNull Throwable th) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    @SuppressLint("SetTextI18n")
    public final void onNext(@NotNull Object obj) {
        GenreResponse value = (GenreResponse) obj;

        IxvaRiaMainPlayer ixvaRiaMainPlayer = holder.listener.owner.player;

        ixvaRiaMainPlayer.mediaPagingAdapter = new MediaPagingAdapter2(ixvaRiaMainPlayer, ixvaRiaMainPlayer.playerCallback, ixvaRiaMainPlayer.authManager, ixvaRiaMainPlayer.sessionManager, ixvaRiaMainPlayer.tokenManager, ixvaRiaMainPlayer.repository);
        // The id is turned into text because genreQuery holds strings. It is set before the
        // switchMap is built, so the new LiveData starts from this query.
        ixvaRiaMainPlayer.genreQuery.setValue(String.valueOf(holder.val$a));

        LiveData previous = genreResults != null ? genreResults.get() : null;
        // Without this step, each response would add another observer on the same player
        // lifecycle, and results would be delivered more than once.
        if (previous != null) {
            previous.removeObservers(ixvaRiaMainPlayer);
        }
        LiveData results = Transformations.switchMap(ixvaRiaMainPlayer.genreQuery, new androidx.room.GenrePagedListSwitch(ixvaRiaMainPlayer, 1)::apply);
        genreResults = new WeakReference<>(results);
        results.observe(ixvaRiaMainPlayer, new CastDataObserver(this, 6));
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable bVar) {
    }

    public PlayerSetupObserver(GenreSpinnerListener.GenreRequestObserver genreHolder) {
        holder = genreHolder;
    }
}
