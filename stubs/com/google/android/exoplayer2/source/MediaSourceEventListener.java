// Stand-in for ExoPlayer: the media source listener and its dispatcher.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    default void onDownstreamFormatChanged(int windowIndex, Object mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /**
         * Direct call with null period id; ExoPlayer posts via Handler.
         */
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData data) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, null, data);
        }
    }
}
