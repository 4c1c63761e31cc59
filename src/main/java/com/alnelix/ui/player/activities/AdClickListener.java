/*
 * Click callbacks for the ad SDK's OnAdClicked interface; the two shared instances differ only in
 * kind, and adClicked ignores the click for both.
 */
package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {


    public final int kind;

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        // Neither variant reacts to the click.
        switch(this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    public AdClickListener(int i) {
       this.kind = i;

    }

    /**
     * Apart from kind these listeners hold no state, so one shared copy of each can serve every
     * ad.
     */
    public static final AdClickListener playerClick = new AdClickListener( 0);

    public static final AdClickListener adapterClick = new AdClickListener( 1);
}
