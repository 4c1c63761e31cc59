/*
 * Receives the genre response for a request made by GenreSpinnerListener.GenreRequestObserver and
 * rebuilds the paged media list for that genre. Each result creates a new MediaPagingAdapter and
 * writes the owner's genre id into selectedGenreId. It then detaches the observers of the previous
 * list stream and builds a new switchMap stream, observed with the player as lifecycle owner. The
 * previous stream is kept in one static weak reference that all instances share.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.ui.downloadmanager.ui.browser.DispatchingObserver;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GenreSubscriber implements Observer {
    public final GenreSpinnerListener.GenreRequestObserver owner;
    /**
     * Static and weak: one slot serves every subscriber, and once the stream is collected get()
     * returns null, so nothing is detached.
     */
    private static WeakReference<LiveData> genreListLiveData;

    public GenreSubscriber(GenreSpinnerListener.GenreRequestObserver genreRequestObserver) {
        this.owner = genreRequestObserver;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onNext(@NotNull Object obj) {
        GenreResponse genreResponse = (GenreResponse) obj;
        // The player is reached through owner.listener.owner, so that chain must stay intact.
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.owner.listener.owner.player;
        ixvaRiaMainPlayer.pagingMediaAdapter = new MediaPagingAdapter(ixvaRiaMainPlayer, ixvaRiaMainPlayer.clickDetectListener, ixvaRiaMainPlayer.authManager, ixvaRiaMainPlayer.settingsManager, ixvaRiaMainPlayer.tokenManager, ixvaRiaMainPlayer.mediaRepository);
        // String.valueOf turns the owner's val$a into text, so an int 12 becomes "12".
        this.owner.listener.owner.player.selectedGenreId.setValue(String.valueOf(this.owner.val$a));
        IxvaRiaMainPlayer ixvaRiaMainPlayer2 = this.owner.listener.owner.player;
        LiveData previous = genreListLiveData != null ? genreListLiveData.get() : null;
        if (previous != null) {
            previous.removeObservers(ixvaRiaMainPlayer2);
        }
        // Each new selectedGenreId value runs PagedListFunction, and observers see only the latest
        // inner list.
        LiveData genreList = Transformations.switchMap(ixvaRiaMainPlayer2.selectedGenreId, (kotlin.jvm.functions.Function1) (Object genreId) -> new PagedListFunction(ixvaRiaMainPlayer2, 0).apply((String) genreId));
        genreListLiveData = new WeakReference<>(genreList);
        // With the player as owner, the observer follows the player's lifecycle.
        genreList.observe(this.owner.listener.owner.player, new DispatchingObserver(this, 6));
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
