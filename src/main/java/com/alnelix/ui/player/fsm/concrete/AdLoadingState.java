/*
 * Requests an ad. On entry, when both playbackCallback and adsConfig are set, it hands the machine
 * itself to onAdEvent; otherwise entry is silent. AD_RECEIVED leads to AdShowState and
 * PRE_ROLL_AD_RECEIVED straight to AdPlaybackState2, while EMPTY_AD, like unknown events, returns
 * null.
 */
package com.alnelix.ui.player.fsm.concrete;

import com.alnelix.data.model.ads.AdsConfig;
import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public final class AdLoadingState extends AbstractFsmState {

    public void enter(PlayerStateMachine player) {
        super.enter(player);
        if (hasMissingDeps(player)) return;

        PlaybackCallback callback = player.playbackCallback;
        AdsConfig config = player.adsConfig;

        if (callback != null && config != null) {
            callback.onAdEvent(player);
        }
    }

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.AD_RECEIVED) {
            return factories.create(AdShowState.class);
        } else if (event == FsmEvent.EMPTY_AD) {
            return null;
        } else if (event == FsmEvent.MAKE_AD_CALL) {
            // A new instance is created, so enter runs again and the callback fires a second
            // request.
            return factories.create(AdLoadingState.class);
        } else if (event == FsmEvent.PRE_ROLL_AD_RECEIVED) {
            return factories.create(AdPlaybackState2.class);
        } else {
            return null;
        }
    }
}
