package com.alnelix.ui.player.fsm.state_machine;

import com.alnelix.data.model.ads.AdsConfig;
import com.alnelix.data.model.ads.AdsExtras;
import com.alnelix.data.model.ads.DrawableTranscoder;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.controller.PlayerSession;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.callback.AdSink;
import com.alnelix.ui.player.fsm.callback.PlaybackCallback;
import com.alnelix.ui.player.fsm.concrete.PrerollState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;

/**
 * The player's ad and playback state machine: holds the current state and the objects the states
 * share, and moves from state to state on events. The player fills session, components, media and
 * the ad fields, then calls start.
 */
public class PlayerStateMachine implements AdSink {

    public final FsmFactory factory;
    public FsmState currentState;
    public PlayerSession session;
    public PlayerComponents components;
    public MediaFactory media;
    public DrawableTranscoder ads;
    public AdsConfig adsConfig;
    public AdsExtras adsExtras;
    public PlaybackCallback playbackCallback;
    /**
     * True while an ad run is under way (from start until there is no preroll or the ads end).
     */
    public boolean active;

    public PlayerStateMachine(FsmFactory factory) {
        this.factory = factory;
    }

    /**
     * Enters the entry state, which asks the callback about a preroll.
     */
    public void start() {
        active = true;
        currentState = null;
        enterState(factory.create(PrerollState.class));
    }

    /**
     * Gives the event to the current state; a non-null answer becomes the current state and is
     * entered. Returns the new state, or null when the event did not apply.
     */
    public FsmState transition(FsmEvent event) {
        FsmState state = currentState;
        if (state == null) {
            return null;
        }
        FsmState next = state.next(event, factory);
        if (next != null) {
            enterState(next);
        }
        return next;
    }

    /** Still called by di/module/PrerollAdCallback:82 (asked to call transition); drop it then. */
    public final FsmState handleEvent(FsmEvent event) {
        return transition(event);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    private void enterState(FsmState state) {
        currentState = state;
        state.enter(this);
    }
}
