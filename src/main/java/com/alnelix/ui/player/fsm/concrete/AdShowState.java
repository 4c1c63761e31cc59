/*
 * Entered on AD_RECEIVED. If the primary player exists and is in STATE_IDLE, enter fires ERROR at
 * once. SHOW_ADS moves on to AdPlaybackState2; every other event, ERROR included, returns null
 * here.
 */
package com.alnelix.ui.player.fsm.concrete;

import com.google.android.exoplayer2.Player;

import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public final class AdShowState extends AbstractFsmState {

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;

        Player candidate = session.primaryPlayer;

        // A null primary player skips the check and leaves the state waiting for SHOW_ADS.
        if (candidate != null && candidate.getPlaybackState() == Player.STATE_IDLE) {
            player.transition(FsmEvent.ERROR);
        }

    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.SHOW_ADS) {
            return factories.create(AdPlaybackState2.class);
        } else {
            return null;
        }
    }
}
