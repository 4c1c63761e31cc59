/*
 * Plays the next ad from ads.toMedia(). VPAID media is handed on through VPAID_MANIFEST. Anything
 * else replaces the active player's source, after the web view is hidden and blanked, the primary
 * is paused and the movie position is saved once. The view is then rebound to the ad player and
 * told how many ads remain, and fsmListener is added, which MoviePlaybackState removes on
 * AD_FINISH.
 */
package com.alnelix.ui.player.fsm.concrete;

import android.view.View;

import com.alnelix.data.model.ads.DrawableTranscoder;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.controller.PlayerComponents;
import com.alnelix.ui.player.fsm.AbstractFsmState;
import com.alnelix.ui.player.fsm.FsmEvent;
import com.alnelix.ui.player.fsm.FsmState;
import com.alnelix.ui.player.fsm.concrete.factory.FsmFactory;
import com.alnelix.ui.player.fsm.state_machine.PlayerStateMachine;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

public final class AdPlaybackState2 extends AbstractFsmState {

    @Override
    public FsmState next(FsmEvent event, FsmFactory factories) {
        if (event == FsmEvent.NEXT_AD) {
            return factories.create(AdPlaybackState2.class);
        } else if (event == FsmEvent.AD_CLICK) {
            return factories.create(AdClickState.class);
        } else if (event == FsmEvent.AD_FINISH) {
            return factories.create(MoviePlaybackState.class);
        } else if (event == FsmEvent.VPAID_MANIFEST) {
            return factories.create(IdleAdState.class);
        } else {
            return null;
        }
    }

    @Override
    public void enter(PlayerStateMachine player) {
        super.enter(player);

        if (hasMissingDeps(player)) return;

        long savedAdPosition = session.savedAdPosition;
        // The stored ad position is consumed: it is reset right after reading, so only this entry
        // seeks to it and a following NEXT_AD starts from 0.
        session.savedAdPosition = -9223372036854775807L;
        DrawableTranscoder ads = this.ads;
        PlayerComponents components = player.components;

        ExoPlayer current = session.activePlayer();
        ExoPlayer candidate = session.primaryPlayer;

        MediaFactory media = ads.toMedia();

        // A null media ends enter with no transition and leaves the previous playback untouched.
        if (media != null) {
            if (media.vpaid) {
                player.transition(FsmEvent.VPAID_MANIFEST);
            } else {
                session.playerView.setVisibility(View.VISIBLE);

                if (session.webView != null) {
                    session.webView.setVisibility(View.GONE);
                    session.webView.loadUrl("about:blank");
                    session.webView.clearHistory();
                }
                candidate.setPlayWhenReady(false);

                // When e.l() holds, activePlayer() returns primaryPlayer, so the ad overwrites the
                // movie. switched, set below, keeps a second ad from overwriting the saved
                // position; for example, with the movie at 125000 ms the first ad saves 125000,
                // and a NEXT_AD finds switched true and keeps it.
                if (com.queue.library.e.l() && !session.switched) {
                    // Negative positions are clamped to 0.
                    long pos = Math.max(0, candidate.getCurrentPosition());
                    candidate.getCurrentMediaItemIndex();
                    session.savedPosition = pos;
                }

                boolean shouldJump = savedAdPosition != -9223372036854775807L;
                // resetPosition true starts the ad at 0, so the resume seek has to follow this
                // call.
                current.setMediaSource(media.mediaSource, true);
                current.prepare();
                session.switched = true;

                if (shouldJump) {
                    int index = current.getCurrentMediaItemIndex();
                    current.seekTo(index, savedAdPosition);
                }

                IxvaRiaPlayerView playerView = (IxvaRiaPlayerView) session.playerView;
                playerView.attachPlayer(current, components.videoBinding);
                playerView.setMediaModel(media);
                List<?> mediaAds = (List<?>) ads.source;
                // Ads left is the size of the ads.source list, or 0 when it is null.
                playerView.setAvailableAdLeft(mediaAds != null ? mediaAds.size() : 0);
                current.setPlayWhenReady(true);
                current.addAnalyticsListener(components.fsmListener);

                ((IxvaRiaPlayerView) session.playerView).getSubtitleView().setVisibility(View.INVISIBLE);

            }
        }
    }

}
