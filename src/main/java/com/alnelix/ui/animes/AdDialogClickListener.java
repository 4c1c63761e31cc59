/*
 * Handles a click on a row of a stream or ad dialog, with the int kind choosing one of five
 * behaviours and fixing what owner and data must be. Kinds 0, 2 and 3, and any other value, read a
 * link from a video or stream list at index, pass it to AppUtils to start playback, and then hide
 * the dialog. Kind 1 instead shows an interstitial on whichever ad network the player's settings
 * name. It hands player, content and index to that network's listener class and then dismisses the
 * dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.player.activities.AdClickListener;
import com.alnelix.ui.player.activities.AdClosedPlaybackAction;
import com.alnelix.ui.player.activities.AdDisplayHandler;
import com.alnelix.ui.player.activities.AdErrorAction;
import com.alnelix.ui.player.activities.AdHiddenListener;
import com.alnelix.ui.player.activities.AdLoadedCallback;
import com.alnelix.ui.player.activities.AdOpenedCallback;
import com.alnelix.ui.player.activities.AppodealAdClosedCallback;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.InterstitialAdListener3;
import com.alnelix.ui.player.activities.InterstitialAdLoader;
import com.alnelix.ui.player.activities.PlayerAdsShowListener;
import com.alnelix.ui.player.activities.VungleAdEndCallback;
import com.alnelix.ui.player.activities.VungleLoadListener;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppUtils;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * One instance serves one dialog row; all five fields are set at construction and are only read in
 * onClick.
 */
public final class AdDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick by the classes it expects: 0 an episode row, 1 the main
     * player, 2 a watch-history media item, 3 and any other value watch-history episodes.
     */
    public final int kind;
    /**
     * Untyped because its class depends on kind; a mismatch with kind throws ClassCastException at
     * the cast in onClick.
     */
    public final Object owner;
    public final Object data;
    /**
     * Position in the episode's video list or the media's stream list; an out-of-range value
     * throws IndexOutOfBoundsException when the link is read.
     */
    public final int index;
    public final Dialog dialog;

    public AdDialogClickListener(Object owner, Object data, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) data;
                // The link comes from the video at index, so index 1 plays the second source of
                // this episode.
                AppUtils.playEpisode(holder.adapter.context, episode.getVideos().get(index).getLink(),
                        episode, holder.adapter.settingsManager);
                // hide keeps this Dialog instance so it can be shown again, whereas kind 1
                // dismisses it.
                dialog.hide();
                break;
            }
            case 1: {
                IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) owner;
                HomeContent content = (HomeContent) data;
                // Each comparison calls equals on the resource string, so a null ad network from
                // settings fails every test instead of throwing.
                String adNetwork = player.settingsManager.getSettings().getAdNetwork();
                // Names are tested in order and the first match wins; a name that matches none
                // shows no ad, but the dialog is still dismissed below.
                if (player.getString(R.string.unityads).equals(adNetwork)) {
                    UnityAds.show(player, player.settingsManager.getSettings().getUnityPlacementId(),
                            new PlayerAdsShowListener(player, content, index));
                } else if (player.getString(R.string.applovin).equals(adNetwork)) {
                    // The interstitial is used only when a unit id is configured; a null or empty
                    // id skips the ad altogether.
                    if (player.settingsManager.getSettings().getApplovinInterstitialUnitId() != null
                            && !player.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                        player.maxInterstitialAd.showAd();
                        player.maxInterstitialAd.setListener(new AdHiddenListener(player, content, index));
                    }
                } else if (player.getString(R.string.vungle).equals(adNetwork)) {
                    // The same placement id from settings is used to load and to play; only the
                    // end callback receives player, content and index.
                    Vungle.loadAd(player.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
                    Vungle.playAd(player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(),
                            new VungleAdEndCallback(player, content, index));
                } else if (player.getString(R.string.ironsource).equals(adNetwork)) {
                    // Only the interstitial listener receives player, content and index, so what
                    // happens after the ad depends on InterstitialAdListener3.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new InterstitialAdListener3(player, content, index));
                } else if (player.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Interstitial is created on each click with the placement id from
                    // settings; only the closed callback receives player, content and index, while
                    // the other callbacks are shared constants.
                    Interstitial interstitial = new Interstitial(player, player.settingsManager.getSettings().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedCallback.PLAYER);
                    interstitial.setOnAdOpenedCallback(AdOpenedCallback.PLAYER);
                    interstitial.setOnAdClickedCallback(AdClickListener.playerClick);
                    interstitial.setOnAdClosedCallback(new AdClosedPlaybackAction(player, content, index));
                    interstitial.setOnAdErrorCallback(AdErrorAction.PLAYER_ERROR);
                } else if (player.getString(R.string.startapp).equals(adNetwork)) {
                    player.startAppAd.showAd(new AdDisplayHandler(player, content, index));
                } else if (player.getString(R.string.admob).equals(adNetwork)) {
                    // The default request adds no extra options; InterstitialAdLoader is the load
                    // callback and holds player, content and index for when the load finishes.
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialUnitId(), request,
                            new InterstitialAdLoader(player, content, index));
                } else if (player.getString(R.string.appodeal).equals(adNetwork)) {
                    // The callbacks that carry player, content and index are registered right
                    // after the show call.
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealAdClosedCallback(player, content, index));
                }
                // Runs after every network branch, including when no network name matched.
                dialog.dismiss();
                break;
            }
            case 2: {
                WatchHistoryItemHolder holder = (WatchHistoryItemHolder) owner;
                Media item = (Media) data;
                // Kind 2 reads the link from the Media item's stream links and passes the
                // watch-history adapter's sessionManager.
                AppUtils.playMedia(holder.viewHolder.adapter.context,
                        item.getStreamLinks().get(index).getLink(), item,
                        holder.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            case 3: {
                WatchHistoryEpisodeAction action = (WatchHistoryEpisodeAction) owner;
                HomeContent content = (HomeContent) data;
                // Kind 3 always uses the first episode of content, so an empty episode list throws
                // IndexOutOfBoundsException; index picks among that episode's videos.
                AppUtils.playEpisode(action.viewHolder.adapter.context,
                        content.getEpisodes().get(0).getVideos().get(index).getLink(),
                        content.getEpisodes().get(0), action.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            default: {
                // Same as kind 3, except that owner must be a WatchHistoryDialogHolder.
                WatchHistoryDialogHolder holder = (WatchHistoryDialogHolder) owner;
                HomeContent content = (HomeContent) data;
                AppUtils.playEpisode(holder.viewHolder.adapter.context,
                        content.getEpisodes().get(0).getVideos().get(index).getLink(),
                        content.getEpisodes().get(0), holder.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
        }
    }
}
