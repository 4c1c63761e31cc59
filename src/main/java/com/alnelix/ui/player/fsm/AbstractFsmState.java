/*
 * Base class for the player states. enter copies the machine's session, components, media and ads
 * into fields, and hasMissingDeps then reports whether any of the first three is null. Subclasses
 * call super.enter before hasMissingDeps, because the check reads those fields.
 */
package com.alnelix.ui.player.fsm;

import com.alnelix.data.model.ads.DrawableTranscoder;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.controller.PlayerSession;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;

public abstract class AbstractFsmState implements FsmState {

    public PlayerSession session;
    public PlayerComponents components;
    public MediaFactory media;
    public DrawableTranscoder ads;

    @Override
    public void enter(PlayerStateMachine player) {
        this.session = player.session;
        this.components = player.components;
        this.media = player.media;
        this.ads = player.ads;
    }

    /**
     * A null machine throws IllegalStateException instead of returning true.
     */
    public final boolean hasMissingDeps(PlayerStateMachine player) {
        if (player == null) {
            throw new IllegalStateException("FsmPlayer can not be null");
        }
        return session == null || components == null || media == null;
    }
}
