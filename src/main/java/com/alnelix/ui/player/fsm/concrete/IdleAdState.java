package com.alnelix.ui.player.fsm.concrete;

import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

/**
 * Entered for a VPAID ad, which ExoPlayer does not play: the machine waits here until the web ad
 * ends (VPAID_FINISH) and then returns to the movie.
 */
public final class IdleAdState extends AbstractFsmState {

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;
        if (session.primaryPlayer != null) {
            session.primaryPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.VPAID_FINISH || event == FsmEvent.BACK_TO_PLAYER_FROM_VAST_AD) {
            return factories.create(MoviePlaybackState.class);
        }
        return null;
    }
}
