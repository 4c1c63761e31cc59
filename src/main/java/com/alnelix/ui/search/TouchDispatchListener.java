package com.alnelix.ui.search;

import android.view.MotionEvent;
import android.view.View;

import com.my.target.a6;

/**
 * Returning true consumes the touch, so the view's own touch handling does not run while this
 * listener is set.
 */
public final class TouchDispatchListener implements View.OnTouchListener {
    // kind 0 hides the keyboard of a SearchFragment, any other kind hands the touch to a6
    public final int kind;
    public final Object target;

    public TouchDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) target;
                searchFragment.hideKeyboard();
                return true;

            default:
                return a6.a((a6.e) target, v, event);
        }
    }
}
