// Stand-in for ExoPlayer: the id of a player.
package com.google.android.exoplayer2.analytics;

public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId();
}
