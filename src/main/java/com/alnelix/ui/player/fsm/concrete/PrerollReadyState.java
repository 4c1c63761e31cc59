/*
 * Entered on HAS_PREROLL_AD. Like AdLoadingState, enter passes the machine to onAdEvent when both
 * playbackCallback and adsConfig are set. Only PRE_ROLL_AD_RECEIVED leads on, to AdPlaybackState2;
 * other events return null.
 */
package com.alnelix.ui.player.fsm.concrete;

import java.util.Objects;

import com.alnelix.data.model.ads.AdsConfig;
import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public final class PrerollReadyState extends AbstractFsmState {

    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;
        Objects.requireNonNull(session);

        PlaybackCallback callback = player.playbackCallback;
        AdsConfig config = player.adsConfig;

        // With either value missing, nothing is requested and the state waits for an event.
        if (callback != null && config != null) {
            callback.onAdEvent(player);
        }
    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.PRE_ROLL_AD_RECEIVED) {
            return factories.create(AdPlaybackState2.class);
        } else {
            return null;
        }
    }
}
