package com.alnelix.ui.player.fsm.callback;

/**
 * Argument of {@link PlaybackCallback#onPlayerEvent}.
 */
public interface AdEvent2 {
}
