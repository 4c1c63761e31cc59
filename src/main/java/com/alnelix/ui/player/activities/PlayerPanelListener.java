/*
 * Click handler whose kind, fixed at construction, picks the action. The two branches touch
 * different layouts, so one instance never both opens and closes the same panel.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

/**
 * Kind 2 opens the series list panel; any other kind closes the genres panel.
 */
public final class PlayerPanelListener implements View.OnClickListener {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public PlayerPanelListener(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                player.binding.frameLayoutSeriesList.setVisibility(View.VISIBLE);
                break;
            // Hiding uses GONE, so the layout also gives up its space.
            default:
                player.binding.frameLayoutStreaming.setVisibility(View.GONE);
                break;
        }
    }
}
