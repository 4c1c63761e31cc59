/*
 * Holds a shared reference to an ExoPlayer and its player activity; PlayerHolderState carries
 * nothing.
 */
package com.alnelix.ui.player.utilities;

import com.alnelix.ui.player.activities.IxvaRiaPlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerHolder {
    public ExoPlayer player;
    public IxvaRiaPlayerActivity activity;
    public final static class PlayerHolderState {
    }

}
