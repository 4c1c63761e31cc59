/*
 * Handles a tap on an episode row by deciding whether the episode plays at once, goes through an
 * ad-unlock step, or is blocked with a dialog. One class serves three row types. kind chooses how
 * holder and item are cast, and each branch reads its gating values from the holder's adapter: its
 * context, its settings managers and its ad helpers. Every branch first checks that the episode
 * has at least one source, then walks a fixed chain of conditions where the first match wins and
 * returns. Case 0 gates on the episode's access level, while the other cases gate on the selected
 * season read from the hosting IxvaRiaMainPlayer's bindings.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.mediarouter.media.r;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.DialogUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener runs
    public final int kind;
    /**
     * Cast in onClick to the view-holder type that kind selects, so a mismatched holder throws
     * ClassCastException on the first tap rather than at construction.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Cast to LatestEpisodes for kind 0 and to Episode otherwise. Its source list must be
     * non-null, because each branch calls isEmpty() on it before anything else.
     */
    public final Object item;
    /**
     * Passed unchanged to playEpisode, chooseServer or the unlock dialog's listener; this class
     * never uses it for its own decisions.
     */
    public final int position;

    /**
     * The arguments must match kind. Kind 0 takes an LatestEpisodesAdapter.EpisodeViewHolder with a
     * LatestEpisodes. Kind 1 takes an EpisodeAdapter.EpisodeCallback with an Episode. Any other
     * value takes a PlayerEpisodeAdapter.EpisodeViewHolder with an Episode.
     */
    public EpisodeClickListener(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns from inside its if-chain, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) this.holder;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                int position = this.position;
                // An empty source list stops here with the no-stream dialog, so none of the access
                // checks below run for an episode that has nothing to play.
                if (episode.getSources().isEmpty()) {
                    DialogUtils.showNoStreamDialog(episodeViewHolder.adapter.context);
                    return;
                } else if (episode.getType().equals("anime")) {
                    // Order matters because the first true condition wins. Access 0 with watch-ads
                    // 1 and r.d 0 reaches chooseServer. Access 0 with watch-ads 0 plays directly.
                    // Access 1 with r.d 0 matches nothing and gets the premium dialog. Access 2
                    // with r.d 1 also ends at the premium dialog, since the direct-play branches
                    // need access 1 or 0.
                    if (episode.getAccessLevel().intValue() == 1 && r.d(episodeViewHolder.adapter.context) == 1) {
                        // Only the access-level-1 path calls the adapter's
                        // sessionManager2.prepare() before playback; the other play branches skip
                        // it.
                        episodeViewHolder.adapter.sessionManager2.prepare();
                        episodeViewHolder.playEpisode(episode, position);
                        return;
                    } else if (episodeViewHolder.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getAccessLevel().intValue() != 1 && r.d(episodeViewHolder.adapter.context) == 0) {
                        episodeViewHolder.chooseServer(episode, position, "anime");
                        return;
                    } else if (episodeViewHolder.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getAccessLevel().intValue() == 0) {
                        episodeViewHolder.playEpisode(episode, position);
                        return;
                    } else if (r.d(episodeViewHolder.adapter.context) == 1 && episode.getAccessLevel().intValue() == 0) {
                        episodeViewHolder.playEpisode(episode, position);
                        return;
                    } else {
                        DialogUtils.showPremiumDialog(episodeViewHolder.adapter.context);
                        return;
                    }
                } else if (episode.getAccessLevel().intValue() == 1 && r.d(episodeViewHolder.adapter.context) == 1) {
                    episodeViewHolder.adapter.sessionManager2.prepare();
                    episodeViewHolder.playEpisode(episode, position);
                    return;
                } else if (episodeViewHolder.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getAccessLevel().intValue() != 1 && r.d(episodeViewHolder.adapter.context) == 0) {
                    episodeViewHolder.chooseServer(episode, position, "serie");
                    return;
                } else if (episodeViewHolder.adapter.appConfigManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getAccessLevel().intValue() == 0) {
                    episodeViewHolder.playEpisode(episode, position);
                    return;
                } else if (r.d(episodeViewHolder.adapter.context) == 1 && episode.getAccessLevel().intValue() == 0) {
                    episodeViewHolder.playEpisode(episode, position);
                    return;
                } else {
                    DialogUtils.showPremiumDialog(episodeViewHolder.adapter.context);
                    return;
                }
            // Cases 1 and default gate on the player's selected season instead of an episode
            // access level. adapter.context must be an IxvaRiaMainPlayer or the cast throws.
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeCallback = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode playerEpisode = (Episode) this.item;
                int callbackPosition = this.position;
                if (playerEpisode.getSources().isEmpty()) {
                    DialogUtils.showNoStreamDialog(episodeCallback.adapter.context);
                    return;
                } else if (((PlayerBindings) ((IxvaRiaMainPlayer) episodeCallback.adapter.context).getBindings()).getSelectedSeason().intValue() == 1 && r.d(episodeCallback.adapter.context) == 1) {
                    // showAd() is called before playEpisode, so the ad request goes out ahead of
                    // playback in this branch.
                    episodeCallback.adapter.startAppAd.showAd();
                    episodeCallback.playEpisode(playerEpisode, callbackPosition, episodeCallback.adapter.context);
                    return;
                } else if (episodeCallback.adapter.configManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeCallback.adapter.context).getBindings()).getSelectedSeason().intValue() != 1 && r.d(episodeCallback.adapter.context) == 0) {
                    Dialog unlockDialog = new Dialog(episodeCallback.adapter.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or the framework throws.
                    unlockDialog.requestWindowFeature(1);
                    unlockDialog.setContentView(R.layout.watch_to_unlock);
                    // Back presses and outside taps no longer dismiss the dialog, so its own
                    // buttons are the only way out.
                    unlockDialog.setCancelable(false);
                    WindowManager.LayoutParams unlockParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, unlockDialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(unlockDialog, unlockParams);
                    // -2 is WRAP_CONTENT, so the dialog sizes to its layout instead of filling the
                    // screen.
                    unlockParams.width = -2;
                    unlockParams.height = -2;
                    unlockDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener3(episodeCallback, episodeCallback.adapter.context, playerEpisode, callbackPosition, unlockDialog, 5));
                    unlockDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(episodeCallback.adapter.context, unlockDialog, 10));
                    unlockDialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDeclineListener(unlockDialog, 8));
                    unlockDialog.show();
                    // Attributes are applied after show() so that they act on the window the
                    // dialog has just displayed.
                    unlockDialog.getWindow().setAttributes(unlockParams);
                    return;
                } else if (episodeCallback.adapter.configManager.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeCallback.adapter.context).getBindings()).getSelectedSeason().intValue() == 0) {
                    episodeCallback.playEpisode(playerEpisode, callbackPosition, episodeCallback.adapter.context);
                    return;
                } else if (r.d(episodeCallback.adapter.context) == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeCallback.adapter.context).getBindings()).getSelectedSeason().intValue() == 0) {
                    episodeCallback.playEpisode(playerEpisode, callbackPosition, episodeCallback.adapter.context);
                    return;
                } else {
                    DialogUtils.showPremiumDialog(episodeCallback.adapter.context);
                    return;
                }
            // Same chain as case 1, except that the settings come from adapter.userManager and r.d
            // is given adapter.configManager instead of the context.
            default:
                EpisodeAdapter.EpisodeViewHolder playerViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode holderEpisode = (Episode) this.item;
                int holderPosition = this.position;
                if (holderEpisode.getSources().isEmpty()) {
                    DialogUtils.showNoStreamDialog(playerViewHolder.adapter.context);
                    return;
                } else if (((PlayerBindings) ((IxvaRiaMainPlayer) playerViewHolder.adapter.context).getBindings()).getSelectedSeason().intValue() == 1 && r.d(playerViewHolder.adapter.configManager) == 1) {
                    playerViewHolder.adapter.startAppAd.showAd();
                    playerViewHolder.playEpisode(holderEpisode, holderPosition, playerViewHolder.adapter.context);
                    return;
                } else if (playerViewHolder.adapter.userManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) playerViewHolder.adapter.context).getBindings()).getSelectedSeason().intValue() != 1 && r.d(playerViewHolder.adapter.configManager) == 0) {
                    Dialog holderDialog = new Dialog(playerViewHolder.adapter.context);
                    holderDialog.requestWindowFeature(1);
                    holderDialog.setContentView(R.layout.watch_to_unlock);
                    holderDialog.setCancelable(false);
                    WindowManager.LayoutParams holderParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, holderDialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(holderDialog, holderParams);
                    holderParams.width = -2;
                    holderParams.height = -2;
                    // The watch-ads button gets a DialogClickListener holding the holder, context,
                    // episode, position and dialog.
                    holderDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener(playerViewHolder, playerViewHolder.adapter.context, holderEpisode, holderPosition, holderDialog));
                    holderDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(playerViewHolder.adapter.context, holderDialog, 8));
                    // Unlike case 1, this branch calls neither show() nor setAttributes itself;
                    // the dialog, the close button and the params are all handed to r.l.
                    r.l(holderDialog, 11, holderDialog.findViewById(R.id.bt_close), holderParams);
                    return;
                } else if (playerViewHolder.adapter.userManager.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerBindings) ((IxvaRiaMainPlayer) playerViewHolder.adapter.context).getBindings()).getSelectedSeason().intValue() == 0) {
                    playerViewHolder.playEpisode(holderEpisode, holderPosition, playerViewHolder.adapter.context);
                    return;
                } else if (r.d(playerViewHolder.adapter.configManager) == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) playerViewHolder.adapter.context).getBindings()).getSelectedSeason().intValue() == 0) {
                    playerViewHolder.playEpisode(holderEpisode, holderPosition, playerViewHolder.adapter.context);
                    return;
                } else {
                    DialogUtils.showPremiumDialog(playerViewHolder.adapter.context);
                    return;
                }
        }
    }
}
