/*
 * Receives the events that the ad-loading and preroll states raise on entry.
 */
package com.alnelix.ui.player.fsm.callback;

public interface PlaybackCallback {
    void onAdEvent(AdSink event);

    void onPlayerEvent(AdEvent2 event);
}
