package com.alnelix.ui.player.fsm.listener;

import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Listens to the player while an ad plays (AdPlaybackState2 adds it, MoviePlaybackState removes
 * it): an ad that ends or fails hands playback back to the movie.
 */
public class PlayerStateListener implements AnalyticsListener {

    public final PlayerStateMachine stateMachine;

    public PlayerStateListener(PlayerStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        if (state == Player.STATE_ENDED) {
            stateMachine.transition(FsmEvent.AD_FINISH);
        }
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        stateMachine.transition(FsmEvent.AD_FINISH);
    }
}
