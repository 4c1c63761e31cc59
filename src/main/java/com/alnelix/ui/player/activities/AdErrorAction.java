/*
 * Carries an int kind for ad-error callbacks. Two shared instances, kinds 0 and 1, are built once
 * in the static block, and adError ignores both the kind and the message.
 */
package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorAction implements OnAdError {
    public static final AdErrorAction PLAYER_ERROR;
    public static final AdErrorAction ADAPTER_ERROR;


    public final int kind;

    public AdErrorAction(final int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(final String s) {
        // Ad errors need no handling for any kind
    }

    static {
        PLAYER_ERROR = new AdErrorAction(0);
        ADAPTER_ERROR = new AdErrorAction(1);
    }


}
