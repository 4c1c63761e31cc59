package com.alnelix.ui.player.fsm.state_machine;

import com.alnelix.ui.player.fsm.callback.AdEvent2;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;

/**
 * The state machine as the preroll callback sees it: PrerollState hands the machine itself to
 * PlaybackCallback.onPlayerEvent.
 */
public abstract class AbstractPlayerState extends PlayerStateMachine implements AdEvent2 {

    public AbstractPlayerState(FsmFactory factory) {
        super(factory);
    }
}
