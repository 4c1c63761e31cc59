/*
 * Click listener for two player controls, chosen by mode. Mode 0 forwards the tap to the
 * activity's action button. Any other mode hides the media-ended overlay and stops any running
 * countdown timer.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

public final class PlayerControlClickListener implements View.OnClickListener
{
    public final int mode;
    public final IxvaRiaMainPlayer player;

    public PlayerControlClickListener(IxvaRiaMainPlayer player, final int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                final IxvaRiaPlayerActivity activity = player;
                activity.binding.actionButton.performClick();
                break;
            default:
                final IxvaRiaMainPlayer player = this.player;
                player.binding.framlayoutMediaEnded.setVisibility(View.GONE);
                if (player.countDownTimer != null) {
                    player.countDownTimer.cancel();
                    // The field is cleared after cancel so later checks see that no timer is
                    // running.
                    player.countDownTimer = null;
                    break;
                }
                break;
        }
    }
}
