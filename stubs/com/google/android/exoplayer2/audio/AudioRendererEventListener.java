// Stand-in for ExoPlayer: the audio renderer listener.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    default void onAudioEnabled(com.google.android.exoplayer2.decoder.DecoderCounters counters) {
    }
}
