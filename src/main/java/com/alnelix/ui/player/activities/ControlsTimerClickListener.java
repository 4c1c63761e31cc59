/*
 * One click handler whose i picks the action. With 0 it forwards the click to the player's menu
 * button. Any other value hides the media-ended overlay and stops its countdown.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

public final class ControlsTimerClickListener implements View.OnClickListener {
    public ControlsTimerClickListener(IxvaRiaMainPlayer player, int i) {
        this.i = i;
        this.player = player;
    }

    public final int i;
    public final IxvaRiaMainPlayer player;

    @Override
    public final void onClick(View v) {
        switch (i) {
            case 0 : {
                player.binding.menuButton.performClick();
                return;
            }
            default :{
                player.binding.framlayoutMediaEnded.setVisibility(View.GONE);
                // The null check lets repeated clicks through, and nulling the field after cancel
                // means a second click finds nothing to cancel.
                if (player.countDownTimer != null) {
                    player.countDownTimer.cancel();
                    player.countDownTimer = null;
                }
                return;
            }
        }

    }
}
