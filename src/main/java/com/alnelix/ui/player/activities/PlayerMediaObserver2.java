/*
 * Receives the current season's episodes and either schedules the next one or leaves the player.
 * If the player's episode position is not the last index, the episode whose id matches the current
 * episode id is found. A NextEpisodeTimer for the following index is then started and kept in
 * upNextTimer. At the last position, or on any error, the player handles back navigation.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;

import org.jetbrains.annotations.NotNull;

public final class PlayerMediaObserver2 implements io.reactivex.rxjava3.core.Observer {

    public final IxvaRiaMainPlayer player;

    @Override
    public final void onNext(@NotNull Object tvEpisodes) {


        final HomeContent season = (HomeContent) tvEpisodes;
        if (((PlayerBindings) player.getPlayerBindings()).episodePosition.get() != season.getEpisodes().size() - 1) {
            for (int episodeIndex = 0; episodeIndex < season.getEpisodes().size(); episodeIndex++) {
                if (Integer.parseInt(((PlayerBindings) player.getPlayerBindings()).getCurrentEpisodeId()) == (season.getEpisodes().get(episodeIndex)).getId()) {
                    // The delay setting is in seconds, so 10 gives a 10000 ms countdown; start
                    // returns the timer itself.
                    player.upNextTimer = new NextEpisodeTimer(this, 1000L * Long.parseLong(player.settingsManager.getSettings().getNextEpisodeDelay()), season, episodeIndex + 1).start();
                }
            }

        } else {
            player.onBackPressed();
        }
    }


    @Override
    public final void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }


    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }


    @Override
    public final void onComplete() {
    }

    public PlayerMediaObserver2(IxvaRiaMainPlayer player) {
        this.player = player;
    }
}
