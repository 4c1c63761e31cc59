/*
 * Continues episode playback after an ad closes, using the content and position captured at
 * construction.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedPlaybackAction implements OnAdClosed {

    public final IxvaRiaMainPlayer player;
    public final HomeContent item;
    public final int position;

    public AdClosedPlaybackAction(IxvaRiaMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // The controller must be a PlayerBindings, and both outcomes of the media-key check make
        // the same playEpisode(item, position) call.
        if (((PlayerBindings) player.getPlayerController()).getMediaKey().equals("1")) {
            player.playEpisode(item, position);
        } else {
            player.playEpisode(item, position);
        }
    }

}
