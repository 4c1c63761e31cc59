package com.alnelix.ui.player.controller;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.ExoPlayer;
import com.queue.library.e;

/**
 * Holds the two ExoPlayer instances, the shared views and the saved positions.
 */
public final class PlayerSession {

    public ExoPlayer primaryPlayer;
    public ExoPlayer secondaryPlayer;
    public View playerView;
    public WebView webView;
    public boolean switched = false;
    /**
     * All three positions start at Long.MIN_VALUE + 1, the value ExoPlayer uses as C.TIME_UNSET;
     * states seek only when a position differs from it.
     */
    public long savedAdPosition = -9223372036854775807L;
    public long savedPosition = -9223372036854775807L;
    public long pendingPosition = -9223372036854775807L;

    // Primary player when e.l() holds, otherwise the secondary one.
    public ExoPlayer activePlayer() {
        return e.l() ? primaryPlayer : secondaryPlayer;
    }
}
