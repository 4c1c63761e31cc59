/*
 * Decides what the player does when episode data arrives through an RxJava stream. It plays the
 * following episode when one exists and the season check passes, and otherwise leaves through
 * onBackPressed. The current position is the controller's bufferedPercent value, which is used as
 * an index into the received episode list. A stream error also backs out of the player.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.bindings.PlayerBindings;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public final class EpisodeAdvanceObserver implements io.reactivex.rxjava3.core.Observer {

    public final IxvaRiaMainPlayer player;

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable th) {
        player.onBackPressed();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(@NotNull Object obj) {

        HomeContent data = (HomeContent) obj;

        // When the current index is the last one, e.g. 4 in a list of 5, there is no following
        // episode, so the player backs out.
        if (((PlayerBindings) player.getPlayerController()).bufferedPercent.get() != data.getEpisodes().size() - 1) {
            if (((PlayerBindings) player.getPlayerController()).getSeasonNumber().equals(data.getEpisodes()
                    .get(((PlayerBindings) player.getPlayerController()).bufferedPercent.get()).getSeasonNumber())) {

                int position = ((PlayerBindings) player.getPlayerController()).bufferedPercent.get() + 1;

                player.playEpisode(data, position);

            } else {
                player.onBackPressed();
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable bVar) {
    }

    public EpisodeAdvanceObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer) {
        player = ixvaRiaMainPlayer;
    }
}
