// Stand-in for ExoPlayer: the analytics listener and the time of an event. All handlers are optional.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;

public interface AnalyticsListener {
    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    default void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    default void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    /** When an event happened: the clock time and the playback position, both in ms. */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }
}
