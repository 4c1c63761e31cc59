package com.alnelix.ui.player.activities;

/**
 * The shared Appnext click callbacks under the name the history list uses.
 */
public final class InterstitialClickedCallback {
    public static final AdClickedAction HISTORY_CLICK = AdClickedAction.HISTORY_CLICK;

    private InterstitialClickedCallback() {
    }
}
