/*
 * A player state that adds no behaviour to AbstractPlayerState and is built from the FSM factory
 * it is given.
 */
package com.alnelix.di.module;

import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.AbstractPlayerState;

public final class IdleState extends AbstractPlayerState {

    public IdleState(FsmFactory factory) {
        super(factory);
    }
}
