/*
 * Routes touches on the player controller view to the bound player model, whose
 * onControllerTouched result decides whether Android treats the touch as consumed.
 */
package com.alnelix.generated.callback;

import android.view.MotionEvent;
import android.view.View;

import com.alnelix.databinding.PlayerControllerBindingImpl;
import com.alnelix.ui.player.bindings.PlayerBindings;

public final class PlayerTouchListener implements View.OnTouchListener {

    public final TouchOwner mListenerOwner;

    public PlayerTouchListener(TouchOwner mListenerOwner) {
                this.mListenerOwner = mListenerOwner;
            }

    @Override
    public final boolean onTouch(View arg0, MotionEvent arg1) {
                PlayerBindings playerModel = (PlayerBindings) ((PlayerControllerBindingImpl) this.mListenerOwner).playerModel;

                // Stays false when no model is bound, so the touch passes on to the view's own
                // handling.
                boolean tmpResult = false;

                if ((playerModel != null)) {
                    tmpResult = playerModel.onControllerTouched();
                }
                return tmpResult;
            }
    public static interface TouchOwner {
    }
}
