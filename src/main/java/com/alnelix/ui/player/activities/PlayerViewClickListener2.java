/*
 * Click handler keyed by i. With 0 it forwards the click to the action button through
 * performClick, so that button's own listener runs. Any other value hides the info layout.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

public final class PlayerViewClickListener2 implements View.OnClickListener {
    public PlayerViewClickListener2(IxvaRiaMainPlayer player , int i) {
        this.i = i;
        this.player = player;
    }
    public final int i;
    public final IxvaRiaMainPlayer player;

    @Override
    public final void onClick(View v) {
        switch (i) {
            case 0 :{
                player.binding.actionButton.performClick();
                return;
            }
            default:{
                player.binding.infoLayout.setVisibility(View.GONE);
                return;
            }
        }

    }
}
