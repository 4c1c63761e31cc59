/*
 * Holds the public listener and binding references that states read. AdPlaybackState2 attaches
 * videoBinding and adds fsmListener to the ad player, and MoviePlaybackState removes fsmListener
 * again.
 */
package com.alnelix.ui.player.controller;

import com.alnelix.ui.player.fsm.listener.AdStateListener;
import com.alnelix.ui.player.fsm.listener.PlayerStateListener;
import com.alnelix.ui.player.interfaces.PlayerMarkerOne;
import com.alnelix.ui.player.interfaces.PlayerMarkerTwo;
import com.alnelix.ui.player.interfaces.VastAdListener;

/**
 * Listeners and bindings shared by the player states.
 */
public final class PlayerComponents {
    public PlayerMarkerOne adsBinding;
    public PlayerMarkerTwo videoBinding;
    public VastAdListener adInterface;
    public PlayerStateListener fsmListener;
    public AdStateListener fsmStateListener;
}
