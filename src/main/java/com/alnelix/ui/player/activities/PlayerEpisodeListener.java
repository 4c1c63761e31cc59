package com.alnelix.ui.player.activities;

import android.view.View;

/**
 * Kind 0 opens the series list panel; any other kind closes the up-next panel and stops its countdown.
 */
public final class PlayerEpisodeListener implements View.OnClickListener {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public PlayerEpisodeListener(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                player.binding.frameLayoutSeriesList.setVisibility(View.VISIBLE);
                break;
            default:
                player.cancelTimers();
                player.binding.framlayoutMediaEnded.setVisibility(View.GONE);
                break;
        }
    }
}
