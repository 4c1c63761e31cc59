/*
 * Appnext ad-opened callback with two preset instances, PLAYER with kind 0 and ADAPTER with kind
 * 1. When an ad opens, it only reads one static field, from the player or from
 * PlayerMediaAdapter.MediaViewHolder, and returns.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedCallback implements OnAdOpened {
    public static final AdOpenedCallback PLAYER = new AdOpenedCallback(0);
    public static final AdOpenedCallback ADAPTER = new AdOpenedCallback(1);

    public final int kind;

    public AdOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Only 0 is checked; 1 and every other kind reach the default branch.
        switch (this.kind) {
            case 0:
                int playerClinit = IxvaRiaMainPlayer.$r8$clinit;
                return;
            default:
                int mediaAdapterClinit = PlayerMediaAdapter.MediaViewHolder.viewType;
                return;
        }
    }
}
