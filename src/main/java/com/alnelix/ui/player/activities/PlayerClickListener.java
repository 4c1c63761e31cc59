/*
 * Handles two player taps by action code: 0 hides the dismissible view, and any other code
 * dismisses the player bindings and hides the player controls.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

import com.alnelix.ui.player.bindings.PlayerBindings;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final IxvaRiaMainPlayer player;


    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                player.binding.dismissibleView.setVisibility(View.GONE);
                break;
            }
            default: {
                ((PlayerBindings) player.getPlayerBindings()).dismiss();
                player.playerControls.hide();
                break;
            }
        }
    }

    /**
     * action selects the branch in onClick; only 0 is treated specially.
     */
    public PlayerClickListener(IxvaRiaMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}
