package com.alnelix.ui.player.bindings;

import com.alnelix.ui.player.interfaces.PlayerMarkerThree;

/**
 * The model the player controls' binding shows: the screen's PlayerBindings.
 */
public interface PlayerModel extends PlayerMarkerThree {
}
