package com.alnelix.ui.player.fsm.callback;

/**
 * Argument of {@link PlaybackCallback#onAdEvent}.
 */
public interface AdSink {
}
