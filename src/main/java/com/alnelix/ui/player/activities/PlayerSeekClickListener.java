/*
 * Click listener for two player actions, chosen by mode. Mode 0 seeks playback to the start and
 * hides the control view. Any other mode hides the activity's overlay layout.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

public final class PlayerSeekClickListener implements View.OnClickListener
{
    public final int mode;
    public final IxvaRiaMainPlayer player;

    public PlayerSeekClickListener(IxvaRiaMainPlayer player, final int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                final IxvaRiaMainPlayer player = this.player;
                // Seeking to 0 ms restarts the current media from the beginning.
                player.mediaPlayer.seekTo(0L);
                player.controlView.hide();
                break;
            default:
                final IxvaRiaPlayerActivity activity = this.player;
                activity.binding.overlayLayout.setVisibility(View.GONE);
                break;
        }
    }
}
