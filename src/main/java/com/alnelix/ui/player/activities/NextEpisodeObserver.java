/*
 * Reacts to episode data from an RxJava stream by moving the player on to the following episode or
 * closing it. The controller's bufferedPercent value serves as the current index into the episode
 * list. The next episode plays only when that index is not the last one and the controller's
 * season number equals the season of the episode at that index. Every other case, including a
 * stream error, calls onBackPressed.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.bindings.PlayerBindings;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public final class NextEpisodeObserver implements io.reactivex.rxjava3.core.Observer {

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

                // For example, with 6 episodes and a current index of 5 the list is exhausted and
                // the player backs out; with an index of 2 and a matching season, episode 3 is
                // played.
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

    public NextEpisodeObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer) {
        player = ixvaRiaMainPlayer;
    }
}
