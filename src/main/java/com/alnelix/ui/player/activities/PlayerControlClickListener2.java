/*
 * Shared click handler whose i selects the action. With 0 it hides the message layout. With 1 it
 * resumes playback and hides the settings dialog. Any other value replays the click on the options
 * button.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

public final class PlayerControlClickListener2 implements View.OnClickListener {
    public PlayerControlClickListener2(IxvaRiaMainPlayer player, int i) {
        this.i = i;
        this.player = player;
    }

    public final int i;
    public final IxvaRiaMainPlayer player;

    @Override
    public final void onClick(View v) {
        switch (i) {
            case 0 :{
                player.binding.messageLayout.setVisibility(View.GONE);
                return;
            }
            case 1 :{
                player.resumePlayback();
                player.settingsDialog.hide();
                return;
            }
            default :{
                // performClick runs whatever listener is set on optionsButton, so this case reuses
                // its behaviour.
                player.binding.optionsButton.performClick();
                return;
            }
        }
    }
}
