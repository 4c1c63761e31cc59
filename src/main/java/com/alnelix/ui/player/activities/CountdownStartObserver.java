/*
 * Starts a countdown on the player when a Media value arrives through an RxJava stream, and stores
 * the running timer in the player's nextEpisodeTimer field. Completion, errors and subscription
 * are ignored.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CountdownStartObserver implements io.reactivex.rxjava3.core.Observer {

    public final IxvaRiaMainPlayer player;

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable th) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(@NotNull Object obj) {
        Media mediaItems = (Media) obj;

        // The setting is in seconds and is scaled to milliseconds, e.g. a setting of 10 gives
        // 10000L. The value start() returns is kept on the player so a later cancel() can reach
        // it.
        player.nextEpisodeTimer = new MediaCountdownTimer(this, player.sessionManager.getSettings().getNextEpisodeTimer() * 1000L, mediaItems).start();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable bVar) {
    }

    public CountdownStartObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer) {
        player = ixvaRiaMainPlayer;
    }
}
