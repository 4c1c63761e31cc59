/*
 * Click handler for the frameLayoutStreaming layout of the player's binding. The kind given at
 * construction decides once whether every click hides or shows it, so repeated clicks keep the
 * same state.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

/**
 * Kind 0 closes the streams panel; any other kind opens it.
 */
public final class PlayerStreamsListener implements View.OnClickListener {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public PlayerStreamsListener(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                player.binding.frameLayoutStreaming.setVisibility(View.GONE);
                break;
            default:
                player.binding.frameLayoutStreaming.setVisibility(View.VISIBLE);
                break;
        }
    }
}
