/*
 * Click handler that toggles frameLayoutMoviesList through the player's binding. The kind given at
 * construction fixes the direction, so a close button and an open button can share one class.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

/**
 * Kind 1 closes the related-movies panel; any other kind opens it.
 */
public final class PlayerMoviesListener implements View.OnClickListener {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public PlayerMoviesListener(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                player.binding.frameLayoutMoviesList.setVisibility(View.GONE);
                break;
            // Any kind but 1, such as 0, shows the list.
            default:
                player.binding.frameLayoutMoviesList.setVisibility(View.VISIBLE);
                break;
        }
    }
}
