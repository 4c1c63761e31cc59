// Stand-in for ExoPlayer: the video renderer listener and its dispatcher.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
    }

    /**
     * Calls the listener at once on the caller's thread; ExoPlayer's dispatcher posts each call
     * through a handler.
     */
    final class EventDispatcher {
        private final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void h(EventDispatcher dispatcher, VideoSize size) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoSizeChanged(size);
            }
        }

        public static void i(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
            }
        }
    }
}
