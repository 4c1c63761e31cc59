package com.alnelix.di.module;

import com.alnelix.ui.player.fsm.listener.AdStateListener;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

/**
 * Listener for the player state machine whose event callback does nothing.
 */
public final class PlayerListenerAdapter extends AdStateListener {

    public PlayerListenerAdapter(PlayerStateMachine playerStateMachine) {
        super(playerStateMachine);
    }

    /**
     * Overridden empty, so events reaching this listener cause no action.
     */
    @Override
    public final void onEvent() {}
}
