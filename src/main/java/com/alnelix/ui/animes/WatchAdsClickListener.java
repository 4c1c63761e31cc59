/*
 * Handles play or confirm taps from several dialogs and screens, choosing the behaviour by kind.
 * The constructor stores three untyped objects, and each branch casts them to the types it needs.
 * A caller must therefore pair each kind with a matching holder, item and payload. Kinds 0, 1, 3
 * and 4 start episode playback through AppUtils and then hide the dialog. Kind 2 pauses the in-app
 * player, starts the interstitial flow of the ad network named in settings, and dismisses the
 * dialog. Kind 5 rebinds a click handler, and any other kind starts an external stream.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.home.ActionClickListener;
import com.alnelix.ui.home.adapters.EpisodeClickObserver;
import com.alnelix.ui.moviedetails.AdClickedListener;
import com.alnelix.ui.moviedetails.AdClosedCallback;
import com.alnelix.ui.moviedetails.AdLoadedListener;
import com.alnelix.ui.moviedetails.AdOpenedListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.AppLovinAdListener;
import com.alnelix.ui.player.adapters.AppnextAdErrorCallback;
import com.alnelix.ui.player.adapters.AppodealMediaAdCallbacks;
import com.alnelix.ui.player.adapters.IronSourceInterstitialListener2;
import com.alnelix.ui.player.adapters.MediaInterstitialLoadCallback;
import com.alnelix.ui.player.adapters.MediaPagingAdapter2;
import com.alnelix.ui.player.adapters.StartAppDisplayListener2;
import com.alnelix.ui.player.adapters.UnityAdsCompletionListener;
import com.alnelix.ui.player.adapters.VunglePlayAdCallback;
import com.alnelix.ui.player.adapters.FacebookMediaAdListener;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppUtils;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;

public final class WatchAdsClickListener implements View.OnClickListener {
    /**
     * Selects the branch, and with it how holder, item and payload are cast.
     */
    public final int kind;
    /**
     * A view holder, observer, adapter helper or activity, depending on kind.
     */
    public final Object holder;
    /**
     * An episode, a media entry or a stream link string, depending on kind.
     */
    public final Object item;
    /**
     * The dialog to close for every kind except 5, where it is a stream name string.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder detailsHolder = (com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode episode = (Episode) this.item;
                Dialog dialog = (Dialog) this.payload;
                // Plays the link of the first video, so the episode must have at least one. An
                // empty list throws before the dialog is hidden.
                AppUtils.playEpisode(detailsHolder.outer.context, episode.getVideos().get(0).getLink(), episode, detailsHolder.outer.settingsManager);
                // hide keeps the dialog object alive for reuse, unlike the dismiss used in kind 2.
                dialog.hide();
                return;
            case 1:
                EpisodeClickObserver episodeClickObserver = (EpisodeClickObserver) this.holder;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.item;
                Dialog episodeDialog = (Dialog) this.payload;
                // Latest episodes carry their own link, so no video-list lookup is needed here.
                AppUtils.playLatestEpisode(episodeClickObserver.holder.adapter.context, latestEpisode.getLink(), latestEpisode, episodeClickObserver.holder.adapter.sessionManager);
                episodeDialog.hide();
                return;
            case 2:
                MediaPagingAdapter2.MediaViewHolder mediaViewHolder = (MediaPagingAdapter2.MediaViewHolder) this.holder;
                Media media = (Media) this.item;
                Dialog mediaDialog = (Dialog) this.payload;
                ((IxvaRiaMainPlayer) mediaViewHolder.adapter.activity).pausePlayback();
                // The setting is compared against string resources in a fixed order, and the first
                // equal resource picks the network. A null or unknown name matches none, so no ad
                // starts and the dialog is still dismissed below.
                String adNetwork = mediaViewHolder.adapter.preferenceManager.getSettings().getDefaultAdNetwork();
                if (mediaViewHolder.adapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    mediaViewHolder.adapter.applovinAd.showAd();
                    mediaViewHolder.adapter.applovinAd.setListener(new AppLovinAdListener(mediaViewHolder, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    ((IxvaRiaMainPlayer) mediaViewHolder.adapter.activity).pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) mediaViewHolder.adapter.context).getPlayerController()).setMediaPlaying(false);
                    Vungle.playAd(mediaViewHolder.adapter.preferenceManager.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayAdCallback(mediaViewHolder, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    ((IxvaRiaMainPlayer) adapter.activity).pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setMediaPlaying(false);
                    // Loading starts here. The listener registered next is built with the adapter
                    // and the media.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener2(adapter, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    ((IxvaRiaMainPlayer) adapter.activity).pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setMediaPlaying(false);
                    // Each run of this branch assigns a new Interstitial to the adapter, replacing
                    // any earlier one.
                    adapter.interstitialAd = new Interstitial(adapter.context, adapter.preferenceManager.getSettings().getAppnextPlacementId());
                    adapter.interstitialAd.loadAd();
                    adapter.interstitialAd.showAd();
                    adapter.interstitialAd.setOnAdLoadedCallback(AdLoadedListener.NOOP_0);
                    adapter.interstitialAd.setOnAdOpenedCallback(AdOpenedListener.NOOP_0);
                    adapter.interstitialAd.setOnAdClickedCallback(AdClickedListener.NOOP_0);
                    // Only the close callback is built with the adapter and the media. Load, open,
                    // click and error events go to shared static instances.
                    adapter.interstitialAd.setOnAdClosedCallback(new AdClosedCallback(adapter, media, 2));
                    adapter.interstitialAd.setOnAdErrorCallback(AppnextAdErrorCallback.ONE_KIND);
                } else if (mediaViewHolder.adapter.context.getString(R.string.startapp).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    // This branch relies on the pause at the top of the case; the controller's
                    // playing flag is not changed here.
                    adapter.startAppAd.showAd(new StartAppDisplayListener2(adapter, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    ((IxvaRiaMainPlayer) adapter.activity).pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setMediaPlaying(false);
                    // The adapter's context is cast to IxvaRiaMainPlayer, so this branch needs the
                    // adapter to live in that activity.
                    UnityAds.show((IxvaRiaMainPlayer) adapter.context, adapter.preferenceManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdsCompletionListener(adapter, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.admob).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    ((IxvaRiaMainPlayer) adapter.activity).pausePlayback();
                    // The ad loads asynchronously, and the callback built with the adapter and the
                    // media receives the result.
                    InterstitialAd.load(adapter.context, adapter.preferenceManager.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new MediaInterstitialLoadCallback(adapter, media));
                } else if (mediaViewHolder.adapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    // The listener is created before loading and attached through the load config,
                    // so it receives the events of this load.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.preferenceManager.getSettings().getFacebookInterstitialId());
                    FacebookMediaAdListener facebookMediaAdListener = new FacebookMediaAdListener(adapter, interstitialAd, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookMediaAdListener).build());
                } else if (mediaViewHolder.adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    MediaPagingAdapter2 adapter = mediaViewHolder.adapter;
                    Objects.requireNonNull(adapter);
                    Appodeal.setInterstitialCallbacks(new AppodealMediaAdCallbacks(adapter, media));
                }
                // Runs after whichever network branch ran, or when none matched.
                mediaDialog.dismiss();
                return;
            case 3:
                com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper adActionHelper = (com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper) this.holder;
                Episode serieEpisode = (Episode) this.item;
                Dialog serieDialog = (Dialog) this.payload;
                // Same as kind 0 but through the series adapter helper, so the first video must
                // exist here too.
                AppUtils.playEpisode(adActionHelper.adapter.context, serieEpisode.getVideos().get(0).getLink(), serieEpisode, adActionHelper.adapter.settingsManager);
                serieDialog.hide();
                return;
            case 4:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.holder;
                LatestEpisodes detailsEpisode = (LatestEpisodes) this.item;
                Dialog detailsDialog = (Dialog) this.payload;
                int requestCode = EpisodeDetailsActivity.DEFAULT_INDEX;
                // Throws a NullPointerException at once if the activity is null, before playback
                // starts.
                Objects.requireNonNull(episodeDetailsActivity);
                AppUtils.playLatestEpisode(episodeDetailsActivity, detailsEpisode.getLink(), detailsEpisode, episodeDetailsActivity.settingsManager);
                detailsDialog.hide();
                return;
            case 5:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.holder;
                String streamUrl = (String) this.item;
                String streamName = (String) this.payload;
                // Nothing plays here. The second image view is bound so that a later tap runs
                // ActionClickListener kind 4 with this URL and name.
                streamingetailsActivity.binding.secondImageView.setOnClickListener(new ActionClickListener(streamingetailsActivity, streamUrl, streamName, 4));
                return;
            default:
                // Every kind other than 0–5 lands here. The payload must be a Dialog, and the
                // activity's current media plays in an outside player chosen by the user.
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) this.holder;
                String streamLink = (String) this.item;
                Dialog streamDialog = (Dialog) this.payload;
                // The external stream uses the activity's current media and app settings, together
                // with the link passed as the item.
                AppUtils.startExternalStream(streamingActivity, streamLink, streamingActivity.media, streamingActivity.appSettings);
                streamDialog.hide();
                return;
        }
    }

    /**
     * Argument order is holder, item, payload, then kind. No type checks happen until onClick
     * casts them.
     */
    public WatchAdsClickListener(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.holder = obj;
        this.item = obj2;
        this.payload = obj3;
    }
}
