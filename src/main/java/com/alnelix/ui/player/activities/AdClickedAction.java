/*
 * Supplies ad-click callbacks tagged with an int kind. Five shared instances, kinds 0 to 4, are
 * built once in the static block, and adClicked does nothing for any kind, so the kind is only
 * carried on the object.
 */
package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedAction implements OnAdClicked {
    public static final AdClickedAction PLAYER_CLICK;
    public static final AdClickedAction ADAPTER_CLICK;
    public static final AdClickedAction SERIES_CLICK;
    public static final AdClickedAction EPISODE_CLICK;
    public static final AdClickedAction HISTORY_CLICK;

    public final int kind;

    public AdClickedAction(final int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
        // Ad clicks need no handling for any kind
    }

    static {
        PLAYER_CLICK = new AdClickedAction(0);
        ADAPTER_CLICK = new AdClickedAction(1);
        SERIES_CLICK = new AdClickedAction(2);
        EPISODE_CLICK = new AdClickedAction(3);
        HISTORY_CLICK = new AdClickedAction(4);
    }
}
