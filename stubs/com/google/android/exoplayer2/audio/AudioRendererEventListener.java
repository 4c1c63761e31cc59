// Stand-in for ExoPlayer: the audio renderer listener and its dispatcher.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    default void onAudioDecoderReleased(String decoderName) {
    }

    final class EventDispatcher {
        private final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void g(EventDispatcher dispatcher, String decoderName) {
            // Calls at once, with no Handler post as in ExoPlayer.
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioDecoderReleased(decoderName);
            }
        }
    }
}
