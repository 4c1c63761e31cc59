// Stand-in for ExoPlayer: a source with server-inserted ads; a(...) takes the ad layouts by period.
package com.google.android.exoplayer2.source.ads;

import com.google.common.collect.ImmutableMap;

public class ServerSideAdInsertionMediaSource {
    private ImmutableMap adPlaybackStates = ImmutableMap.of();

    public static void a(ServerSideAdInsertionMediaSource source, ImmutableMap states) {
        source.adPlaybackStates = states;
    }
}
