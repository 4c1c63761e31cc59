/*
 * Reacts to the autoplay switch in the player controller. It reaches the player screen through the
 * binding's player model, stores the new checked state in preferences and shows a short toast
 * naming that state.
 */
package com.alnelix.generated.callback;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.databinding.PlayerControllerBindingImpl;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.bindings.PlayerBindings;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PlayerBindingOwner mListenerOwner;

    public AutoplayCheckListener(PlayerBindingOwner mListenerOwner) {
                this.mListenerOwner = mListenerOwner;
            }

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean flag) {
                // The owner must be a PlayerControllerBindingImpl, or this cast throws
                // ClassCastException.
                PlayerBindings playerModel = (PlayerBindings) ((PlayerControllerBindingImpl) this.mListenerOwner).playerModel;

                // Before a player model is bound, a toggle is ignored and nothing is saved.
                if ((playerModel != null)) {
                    IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) playerModel.host;
                    // Persist the autoplay choice and tell the user about it
                    if (flag) {
                        // apply() writes the preference in the background, so the toast does not
                        // wait for the disk write.
                        player.preferencesEditor.putBoolean("autoplay_check", true).apply();
                        Toast.makeText(player, player.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
                    } else {
                        player.preferencesEditor.putBoolean("autoplay_check", false).apply();
                        Toast.makeText(player, player.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
                    }
                }
            }
    public static interface PlayerBindingOwner {
    }
}
