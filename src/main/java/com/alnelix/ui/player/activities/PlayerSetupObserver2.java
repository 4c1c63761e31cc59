/*
 * Receives page 2 of a series genre and rebuilds the player's genre list. It installs a new
 * MediaAdapter, publishes the genre id on selectedGenreId, and observes a fresh paged LiveData
 * derived from it after detaching the previous one.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alnelix.ui.library.LiveDataObserverDispatcher;
import com.alnelix.ui.player.adapters.MediaAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class PlayerSetupObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final AltGenreSelectListener listener;
    public final int genreId;
    /**
     * Static, so one value is shared by every instance and every selection. The weak reference
     * lets a previous LiveData be collected, in which case get returns null and nothing is
     * detached.
     */
    private static WeakReference<LiveData> genrePagingData;

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull Object response) {
        listener.parent.player.genreMediaAdapter = new MediaAdapter(listener.parent.player,listener.parent.player.clickDetectListener,listener.parent.player.appConfigManager,listener.parent.player.settingsManager,listener.parent.player.tokenManager,listener.parent.player.mediaRepository, listener.parent.player.libraryRepository);

        // Set on the main thread before the switchMap exists, so the new LiveData maps this id
        // once it starts observing.
        listener.parent.player.selectedGenreId.setValue(String.valueOf(genreId));
        LiveData previous = genrePagingData != null ? genrePagingData.get() : null;
        if (previous != null) {
            previous.removeObservers(listener.parent.player);
        }
        LiveData paging = Transformations.switchMap(listener.parent.player.selectedGenreId, (kotlin.jvm.functions.Function1) new PagerFactoryFunction(listener.parent.player)::apply);
        genrePagingData = new WeakReference<>(paging);
        paging.observe(listener.parent.player, new LiveDataObserverDispatcher(this, 7));

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * Page-2 failures end here without any message.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    public PlayerSetupObserver2(AltGenreSelectListener listener, int genreId) {
        this.listener = listener;
        this.genreId = genreId;
    }
}
