/*
 * Reached on MOVIE_FINISH. enter only loads the shared dependencies, and next returns null for
 * every event, so no event leads out of this state.
 */
package com.alnelix.ui.player.fsm.concrete;

import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public final class DefaultState extends AbstractFsmState {

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;


    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        return null;
    }
}
