package com.alnelix.di.module;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.callback.AdEvent2;
import com.alnelix.ui.player.fsm.callback.AdSink;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.alnelix.ui.player.fsm.concrete.AdLoadingState;
import com.alnelix.ui.player.fsm.concrete.PrerollReadyState;
import com.alnelix.ui.player.fsm.state_machine.AbstractPlayerState;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a fixed pre-roll ad to the player state machine.
 */
public final class PrerollAdCallback implements PlaybackCallback {

    public final AppModule module;

    public PrerollAdCallback(AppModule module) {
        this.module = module;
    }

    @Override
    public final void onAdEvent(AdSink adSink) {
        // Fixed pre-roll entry built from positional arguments. Unset fields stay null or zero, so
        // the argument order must match the MediaFactory constructor.
        MediaFactory prerollMedia = new MediaFactory(
                0, null, null, null, null, null,
                "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null,
                "https://codecanyon.net/user/example-author", true, null, null, null, null,
                null, null, null, null, null, null, null,
                0, 0, null, null, 0.0f, null, null, 0
        );

        List<MediaFactory> mediaList = new ArrayList<>();
        mediaList.add(prerollMedia);

        // One list serves as both the ads and the media, so toMedia() returns prerollMedia.
        PrerollAds prerollAds = new PrerollAds(mediaList, mediaList);


        // Any AdSink that is not a PlayerStateMachine throws ClassCastException here.
        PlayerStateMachine psm = (PlayerStateMachine) adSink;
        psm.ads = prerollAds;

        // Media sources are built before any transition below, so the state that receives the
        // event already has them.
        IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) psm.factory.playerController;
        for (MediaFactory mediaFactory : mediaList) {
            mediaFactory.mediaSource = ixvaRiaMainPlayer.buildMediaSource(mediaFactory);
        }

        FsmState currentState = psm.currentState;

        // With no current state, or any other state, the ads are stored but no event fires.
        if (currentState != null) {
            if (currentState instanceof PrerollReadyState) {
                // Waiting for a pre-roll: hand it over.
                psm.transition(FsmEvent.PRE_ROLL_AD_RECEIVED);
            } else if (currentState instanceof AdLoadingState) {
                // Waiting for a generic ad.
                psm.transition(FsmEvent.AD_RECEIVED);
            }

        }
    }

    @Override
    public final void onPlayerEvent(AdEvent2 adEvent2) {
        // No pre-roll ad: leave the ad state and clear the ad text.
        AbstractPlayerState adaptedState = (AbstractPlayerState) adEvent2;
        // The cast requires the event to be an AbstractPlayerState whose factory's uiController is
        // an IxvaRiaMainPlayer. The event goes straight to the state, not through a machine
        // transition.
        adaptedState.setActive(false);
        adaptedState.transition(FsmEvent.NO_PREROLL_AD);
        ((IxvaRiaMainPlayer) adaptedState.factory.uiController).binding.cuepointIndictor.setText(null);
    }
}
