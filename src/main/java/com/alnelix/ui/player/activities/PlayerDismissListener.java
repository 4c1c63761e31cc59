/*
 * Clears the player's currentDialog when its dialog is dismissed, so the field no longer points to
 * the closed dialog.
 */
package com.alnelix.ui.player.activities;

import android.content.DialogInterface;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final IxvaRiaMainPlayer player;

    public PlayerDismissListener(IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        player.currentDialog = null;
    }
}
