/*
 * enter runs a state's setup on the machine; next returns the successor state for an event.
 */
package com.alnelix.ui.player.fsm;

import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public interface FsmState {
    void enter(PlayerStateMachine player);

    FsmState next(FsmEvent event, FsmFactory stateFactories);
}
