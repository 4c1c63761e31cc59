package com.alnelix.ui.player.fsm.concrete.factory;

import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.interfaces.PlayerMarkerTwo;

/**
 * Makes a new state of the class asked for. The player sets itself as controller, so that the ad
 * callbacks can reach it through the machine.
 */
public class FsmFactory {

    public PlayerMarkerTwo playerController;
    public PlayerMarkerTwo uiController;

    public FsmState create(Class<? extends FsmState> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No state " + type.getName(), e);
        }
    }

    public final void setController(PlayerMarkerTwo controller) {
        playerController = controller;
        uiController = controller;
    }
}
