package com.alnelix.ui.player.interfaces;

/**
 * Marker interface.
 */
public interface PlayerMarkerThree {

}
