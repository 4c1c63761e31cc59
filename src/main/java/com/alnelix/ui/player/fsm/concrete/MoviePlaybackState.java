/*
 * Returns to the movie on primaryPlayer after ads or when there is no preroll. It detaches
 * fsmListener and pauses a player an ad had switched, then rebinds the view to the primary. When
 * an ad replaced the source or the primary is idle, it reloads the movie source and seeks to
 * session.savedPosition. It then starts playback, clears switched and hides the web view.
 * MAKE_AD_CALL leads to AdLoadingState and MOVIE_FINISH to DefaultState.
 */
package com.alnelix.ui.player.fsm.concrete;

import android.view.View;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.controller.PlayerSession;
import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class MoviePlaybackState extends AbstractFsmState {

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);

        if (hasMissingDeps(player)) return;

        PlayerSession session = super.session;
        PlayerComponents components = super.components;
        MediaFactory media = super.media;

        ExoPlayer current = session.activePlayer();
        ExoPlayer candidate = session.primaryPlayer;
        boolean isPlaying;
        // True only when e.l() holds and an ad replaced the source; in that case current is
        // primaryPlayer, still carrying the ad.
        if (com.queue.library.e.l() && session.switched) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }

        current.removeAnalyticsListener(components.fsmListener);
        if (isPlaying) {
            current.setPlayWhenReady(false);
        }
        IxvaRiaPlayerView playerView = ((IxvaRiaPlayerView) session.playerView);
        playerView.attachPlayer(candidate, components.videoBinding);
        playerView.setMediaModel(media);
        // An idle primary, such as one never prepared, needs the source loaded even without a
        // switch.
        boolean pathA = candidate.getPlaybackState() == Player.STATE_IDLE;

        if (isPlaying || pathA) {
            // resetPosition is false, and a seek to savedPosition follows when one is set: a
            // stored 125000 seeks the current item to 125000 ms. savedPosition itself is not reset
            // here.
            candidate.setMediaSource(media.mediaSource, false);
            candidate.prepare();
            boolean shouldJump = session.savedPosition != -9223372036854775807L;
            if (shouldJump) {
                int index = candidate.getCurrentMediaItemIndex();
                candidate.seekTo(index, session.savedPosition);
            }

        }

        candidate.setPlayWhenReady(true);
        // Cleared so that the next ad saves the movie position again.
        session.switched = false;
        session.playerView.setVisibility(View.VISIBLE);

        if (session.webView != null) {
            session.webView.setVisibility(View.GONE);
            session.webView.clearHistory();
        }

        PlayerBindings controller = (PlayerBindings) ((IxvaRiaPlayerView) session.playerView).getPlayerController();
        boolean isPlaying2;
        if (controller.controlsShowing.get().booleanValue() && controller.subtitlesVisible.get().booleanValue()) {
            isPlaying2 = true;
        } else {
            isPlaying2 = false;
        }

        // Subtitles return only when both controller flags are true; otherwise they stay as
        // AdPlaybackState2 left them, invisible.
        if (isPlaying2) {
            ((IxvaRiaPlayerView) session.playerView).getSubtitleView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.MAKE_AD_CALL) {
            return factories.create(AdLoadingState.class);
        } else if (event == FsmEvent.MOVIE_FINISH) {
            return factories.create(DefaultState.class);
        }
        return null;
    }
}
