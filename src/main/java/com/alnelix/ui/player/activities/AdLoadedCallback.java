/*
 * Appnext ad-loaded callback kept as two preset instances, PLAYER with kind 0 and ADAPTER with
 * kind 1. On load, the callback only reads one static field, from the player or from
 * PlayerMediaAdapter.MediaViewHolder, and then returns, so a loaded ad starts no playback or UI
 * work here.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedCallback implements OnAdLoaded {
    public static final AdLoadedCallback PLAYER = new AdLoadedCallback(0);
    public static final AdLoadedCallback ADAPTER = new AdLoadedCallback(1);

    public final int kind;

    public AdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Kind 0 takes the player branch; 1, and any other value, takes the PlayerMediaAdapter
        // branch.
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
