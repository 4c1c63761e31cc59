/*
 * One click handler class serves several player buttons; the kind given at construction picks the
 * action, and each click only changes the visibility of a layout in the player's binding.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

/**
 * Kind 2 closes the series list panel; any other kind opens the genres panel.
 */
public final class PlayerButtonListener implements View.OnClickListener {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public PlayerButtonListener(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                player.binding.frameLayoutSeriesList.setVisibility(View.GONE);
                break;
            default:
                // Every kind but 2 lands here and shows frameLayoutStreaming.
                player.binding.frameLayoutStreaming.setVisibility(View.VISIBLE);
                break;
        }
    }
}
