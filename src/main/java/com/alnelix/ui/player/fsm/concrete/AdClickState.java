/*
 * State entered on AD_CLICK. enter only loads the shared dependencies and starts nothing.
 * BACK_TO_PLAYER_FROM_VAST_AD leaves it for a new AdPlaybackState2, which reloads the ad and seeks
 * to session.savedAdPosition if one was stored; other events return null.
 */
package com.alnelix.ui.player.fsm.concrete;

import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public final class AdClickState extends AbstractFsmState {

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;


    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.BACK_TO_PLAYER_FROM_VAST_AD) {
            return factories.create(AdPlaybackState2.class);
        } else {
            return null;
        }
    }
}
