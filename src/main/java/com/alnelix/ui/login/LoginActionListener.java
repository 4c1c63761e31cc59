package com.alnelix.ui.login;

import android.view.View;

import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

/**
 * kind 3: the close button of the player's details panel hides the panel.
 */
public final class LoginActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LoginActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((IxvaRiaMainPlayer) target).binding.detailsPanel.setVisibility(View.GONE);
    }
}
