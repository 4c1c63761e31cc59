/*
 * Branches on whether a preroll is available. enter hands the machine, cast to
 * AbstractPlayerState, to onPlayerEvent when both playbackCallback and adsExtras are set.
 * HAS_PREROLL_AD leads to PrerollReadyState and NO_PREROLL_AD straight to MoviePlaybackState;
 * other events return null.
 */
package com.alnelix.ui.player.fsm.concrete;

import com.alnelix.data.model.ads.AdsExtras;
import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.AbstractPlayerState;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public final class PrerollState extends AbstractFsmState {

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;

        PlaybackCallback callback = player.playbackCallback;
        AdsExtras extras = player.adsExtras;
        // The cast runs before the null checks, so a machine that is not an AbstractPlayerState
        // throws ClassCastException even when no event is sent.
        AbstractPlayerState state = (AbstractPlayerState) player;

        if (callback != null && extras != null) {
            callback.onPlayerEvent(state);
        }

    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.HAS_PREROLL_AD) {
            return factories.create(PrerollReadyState.class);
        } else if (event == FsmEvent.NO_PREROLL_AD) {
            return factories.create(MoviePlaybackState.class);
        } else {
            return null;
        }
    }
}
