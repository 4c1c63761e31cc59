/*
 * Serves clicks for several dialogs through one class, with untyped target, data and dialog that
 * each branch casts to what its action expects. A mismatch between actionType and the passed
 * objects therefore fails with ClassCastException only at click time. Action 0 sends a suggestion
 * and observes the result, 1 and 4 play media or an episode from a list item, 2 shows a rewarded
 * ad from the configured network, 3 shows an interstitial ad in the player, and any other value
 * plays the first episode of a watch-history series. Every playback branch hides its dialog, while
 * both ad branches dismiss theirs.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.downloadmanager.core.filter.DownloadFilters;
import com.alnelix.ui.downloadmanager.core.model.ReactiveCallbackHandler;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.moviedetails.AdClickedListener;
import com.alnelix.ui.moviedetails.AdClosedCallback;
import com.alnelix.ui.moviedetails.AdErrorToast;
import com.alnelix.ui.moviedetails.AdLoadedListener;
import com.alnelix.ui.moviedetails.AdMobRewardedCallback;
import com.alnelix.ui.moviedetails.AdOpenedListener;
import com.alnelix.ui.moviedetails.AppLovinRewardedListener;
import com.alnelix.ui.moviedetails.AppodealRewardedListener;
import com.alnelix.ui.moviedetails.FacebookRewardedAdListener;
import com.alnelix.ui.moviedetails.IronSourceRewardedListener;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.moviedetails.UnityAdsRewardedListener;
import com.alnelix.ui.moviedetails.VungleLoadCallback;
import com.alnelix.ui.moviedetails.VungleRewardedListener;
import com.alnelix.ui.player.activities.AdClickedAction;
import com.alnelix.ui.player.activities.AdClosedAction;
import com.alnelix.ui.player.activities.AdMobInterstitialListener;
import com.alnelix.ui.player.activities.AppLovinHiddenAdListener;
import com.alnelix.ui.player.activities.AppodealInterstitialCallbacks;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.FacebookInterstitialListener;
import com.alnelix.ui.player.activities.InterstitialAdListener2;
import com.alnelix.ui.player.activities.InterstitialErrorCallback;
import com.alnelix.ui.player.activities.InterstitialLoadedCallback;
import com.alnelix.ui.player.activities.InterstitialOpenedCallback;
import com.alnelix.ui.player.activities.StartAppInterstitialListener;
import com.alnelix.ui.player.activities.UnityAdShowListener;
import com.alnelix.ui.player.activities.VungleRewardCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppUtils;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Click listener shared by several dialogs; {@code actionType} selects which action runs.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 suggestion, 1 latest episode, 2 rewarded ad, 3 player interstitial, 4
     * history media, and any other value a history series episode.
     */
    public final int actionType;
    /**
     * Cast per branch to HomeFragment, EpisodeViewHolder, MovieNotificationLaunchActivity,
     * IxvaRiaMainPlayer, WatchHistoryItemHolder or WatchHistoryEpisodeAction.
     */
    public final Object target;
    /**
     * Cast per branch to EditText, LatestEpisodes, Media or HomeContent, matching the target of
     * the same branch.
     */
    public final Object data;
    /**
     * The dialog the click came from; it is closed after the action in every branch except 0,
     * which passes it on to the result observer.
     */
    public final Dialog dialog;

    /**
     * The constructor stores all four arguments without checks; their types are only tested by the
     * casts in onClick.
     */
    public MultiActionClickListener(Object target, Object data, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                EditText emailEditText = (EditText) this.data;
                Dialog dialog = this.dialog;
                emailEditText.getText();
                // Null or empty text is rejected, so no empty request is sent.
                if (!TextUtils.isEmpty(emailEditText.getText())) {
                    // When the session user has no name, the literal "User" is sent in its place,
                    // so the request always carries a non-empty name.
                    String userName = homeFragment.sessionManager.getUser().getName();
                    if (!TextUtils.isEmpty(userName)) {
                        homeFragment.homeViewModel.loadSuggestions(userName, emailEditText.getText().toString());
                    } else {
                        homeFragment.homeViewModel.loadSuggestions("User", emailEditText.getText().toString());
                    }
                    // The activity is the lifecycle owner here, not the fragment's view, and
                    // observers from earlier clicks are removed before one is added on requestResult.
                    homeFragment.homeViewModel.suggestions.removeObservers(homeFragment.requireActivity());
                    // ListUpdateObserver receives the dialog, so closing it after a result is left
                    // to that observer.
                    homeFragment.homeViewModel.suggestions.observe(homeFragment.requireActivity(), new ListUpdateObserver(homeFragment, dialog, 0));
                }
                break;
            case 1:
                LatestEpisodesAdapter.EpisodeViewHolder viewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) this.target;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.data;
                Dialog episodeDialog = this.dialog;
                // Plays the episode's own link through AppUtils, then hides the dialog, so the
                // same dialog instance stays available to be shown again.
                AppUtils.playLatestEpisode(viewHolder.adapter.context, latestEpisode.getLink(), latestEpisode, viewHolder.adapter.sessionManager);
                episodeDialog.hide();
                break;
            case 2:
                final MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.target;
                Media mediaData = (Media) this.data;
                Dialog dialog2 = this.dialog;
                // The configured network name is compared against string resources in a fixed
                // order and the first match wins; if none matches, no ad is shown but the dialog
                // is still dismissed below.
                String initial = activity.sessionManager.getSettings().getDefaultRewardedNetworkAds();
                if (activity.getString(R.string.applovin).equals(initial)) {
                    // The ad is shown only when ready, yet the listener is attached in both cases,
                    // after the show call.
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new AppLovinRewardedListener(activity, mediaData));
                } else if (activity.getString(R.string.vungle).equals(initial)) {
                    // Load and play use the same placement name from settings; play is called
                    // right after load, without waiting for the load callback.
                    Vungle.loadAd(activity.sessionManager.getSettings().getVungleRewardPlacementName(), new VungleLoadCallback());
                    Vungle.playAd(activity.sessionManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new VungleRewardedListener(activity, mediaData));
                } else if (activity.getString(R.string.ironsource).equals(initial)) {
                    IronSource.showRewardedVideo(activity.sessionManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(activity, mediaData));
                } else if (activity.getString(R.string.appnext).equals(initial)) {
                    // A new RewardedVideo is made per click, and load and show are called back to
                    // back before any callback is attached.
                    RewardedVideo appnextRewardedVideo = new RewardedVideo(activity, activity.sessionManager.getSettings().getAppNextId());
                    appnextRewardedVideo.loadAd();
                    appnextRewardedVideo.showAd();
                    appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedListener.NOOP_0);
                    appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedListener.NOOP_0);
                    appnextRewardedVideo.setOnAdClickedCallback(AdClickedListener.NOOP_0);
                    // Of the Appnext callbacks, only close and error carry the activity; close
                    // also receives the media, so it is the one that can act on the reward.
                    appnextRewardedVideo.setOnAdClosedCallback(new AdClosedCallback(activity, mediaData,0));
                    appnextRewardedVideo.setOnAdErrorCallback(new AdErrorToast(activity,0));
                    appnextRewardedVideo.setOnVideoEndedCallback(DownloadFilters.VARIANT_5);
                } else if (activity.getString(R.string.startapp).equals(initial)) {
                    throw null;
                } else if (activity.getString(R.string.unityads).equals(initial)) {
                    UnityAds.show(activity, activity.sessionManager.getSettings().getUnityRewardPlacementId(), new UnityAdsRewardedListener(activity, mediaData));
                } else if (activity.getString(R.string.admob).equals(initial)) {
                    // With no loaded AdMob rewarded ad, the user only sees a toast and nothing is
                    // played.
                    if (activity.rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.rewardedAd.setFullScreenContentCallback(new AdMobRewardedCallback(activity));
                        // In the AdMob API the second argument to show is the reward listener, so
                        // the media goes to ReactiveCallbackHandler for use once a reward is
                        // earned.
                        activity.rewardedAd.show(activity, new ReactiveCallbackHandler(activity, mediaData, 2));
                    }
                } else if (activity.getString(R.string.appodeal).equals(initial)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(activity, mediaData));
                } else if (activity.getString(R.string.facebook).equals(initial)) {
                    // This branch builds a Facebook interstitial from the interstitial ID; its
                    // listener gets the ad and the media, and the ad is only loaded here, not
                    // shown.
                    InterstitialAd fb = new InterstitialAd(activity, activity.sessionManager.getSettings().getFacebookInterstitialId());
                    FacebookRewardedAdListener callback = new FacebookRewardedAdListener(activity, fb, mediaData);
                    InterstitialAd.InterstitialLoadAdConfig config = fb.buildLoadAdConfig().withAdListener(callback).build();
                    fb.loadAd(config);
                }
                // Reached after every network branch that returns normally, including when no
                // branch matched.
                dialog2.dismiss();
                break;
            case 3:
                final IxvaRiaMainPlayer movieDetailsActivity = (IxvaRiaMainPlayer) this.target;
                Media posterURL = (Media) this.data;
                Dialog dialog3 = this.dialog;
                // The player reads its own default network setting through settingsManager,
                // separate from the rewarded-network setting used in action 2.
                String initial2 = movieDetailsActivity.settingsManager.getSettings().getDefaultNetworkPlayer();
                if (movieDetailsActivity.getString(R.string.unityads).equals(initial2)) {
                    UnityAds.show(movieDetailsActivity, movieDetailsActivity.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowListener(movieDetailsActivity, posterURL));
                } else if (movieDetailsActivity.getString(R.string.applovin).equals(initial2)) {
                    // Unlike action 2, the AppLovin interstitial is shown without an isReady
                    // check.
                    movieDetailsActivity.maxInterstitialAd.showAd();
                    movieDetailsActivity.maxInterstitialAd.setListener(new AppLovinHiddenAdListener(movieDetailsActivity, posterURL));
                } else if (movieDetailsActivity.getString(R.string.vungle).equals(initial2)) {
                    Vungle.loadAd(movieDetailsActivity.settingsManager.getSettings().getVungleInterstitialPlacementName(), new com.alnelix.ui.player.activities.VungleLoadCallback());
                    Vungle.playAd(movieDetailsActivity.settingsManager.getSettings().getVungleInterstitialPlacementName(), new AdConfig(), new VungleRewardCallback(movieDetailsActivity, posterURL));
                } else if (movieDetailsActivity.getString(R.string.ironsource).equals(initial2)) {
                    // This branch loads the IronSource interstitial and sets the listener; it
                    // makes no show call itself.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new InterstitialAdListener2(movieDetailsActivity, posterURL));
                } else if (movieDetailsActivity.getString(R.string.appnext).equals(initial2)) {
                    Interstitial appnextInterstitial = new Interstitial(movieDetailsActivity, movieDetailsActivity.settingsManager.getSettings().getAppNextId());
                    appnextInterstitial.loadAd();
                    appnextInterstitial.showAd();
                    // Load, open, click and error use shared callback constants; only the close
                    // callback is built with the player and media.
                    appnextInterstitial.setOnAdLoadedCallback(InterstitialLoadedCallback.INSTANCE);
                    appnextInterstitial.setOnAdOpenedCallback(InterstitialOpenedCallback.PLAYER);
                    appnextInterstitial.setOnAdClickedCallback(AdClickedAction.PLAYER_CLICK);
                    appnextInterstitial.setOnAdClosedCallback(new AdClosedAction(movieDetailsActivity, posterURL, 0));
                    appnextInterstitial.setOnAdErrorCallback(InterstitialErrorCallback.PLAYER);
                } else if (movieDetailsActivity.getString(R.string.startapp).equals(initial2)) {
                    StartAppInterstitialListener interstitialAdListener = new StartAppInterstitialListener(movieDetailsActivity, posterURL);
                    movieDetailsActivity.startAppAd.showAd(interstitialAdListener);
                } else if (movieDetailsActivity.getString(R.string.admob).equals(initial2)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Each click loads a fresh AdMob interstitial with an empty request;
                    // AdMobInterstitialListener receives the load result together with the player
                    // and media.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(movieDetailsActivity, movieDetailsActivity.settingsManager.getSettings().getAdmobInterstitialId(), adRequest, new AdMobInterstitialListener(movieDetailsActivity, posterURL));
                } else if (movieDetailsActivity.getString(R.string.appodeal).equals(initial2)) {
                    Appodeal.show(movieDetailsActivity, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(movieDetailsActivity, posterURL));
                } else if (movieDetailsActivity.getString(R.string.facebook).equals(initial2)) {
                    InterstitialAd fb2 = new InterstitialAd(movieDetailsActivity, movieDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener callback2 = new FacebookInterstitialListener(movieDetailsActivity, fb2, posterURL);
                    InterstitialAd.InterstitialLoadAdConfig config2 = fb2.buildLoadAdConfig().withAdListener(callback2).build();
                    fb2.loadAd(config2);
                }
                // Dismissed whether or not a network matched the configured name.
                dialog3.dismiss();
                break;
            case 4:
                final WatchHistoryItemHolder itemHolder = (WatchHistoryItemHolder) this.target;
                Media media = (Media) this.data;
                Dialog historyDialog = this.dialog;
                final WatchHistoryAdapter watchHistoryAdapter = itemHolder.viewHolder.adapter;
                Context context = watchHistoryAdapter.context;
                // Plays the first stream link of the media; an empty video list throws
                // IndexOutOfBoundsException here, before playback or hiding.
                final String movieVideoId = media.getVideos().get(0).getLink();
                final SessionManager sessionManager = watchHistoryAdapter.sessionManager;
                StreamLink streamLink = media.getVideos().get(0);
                AppUtils.playMedia(context, movieVideoId, media, sessionManager);
                historyDialog.hide();
                break;
            default:
                WatchHistoryEpisodeAction episodeAction = (WatchHistoryEpisodeAction) this.target;
                HomeContent episode = (HomeContent) this.data;
                Dialog dialog4 = this.dialog;
                final WatchHistoryAdapter adapter = episodeAction.viewHolder.adapter;
                Context context2 = adapter.context;
                // Takes the first video of the first episode, so both the episode list and that
                // episode's video list must be non-empty.
                final String tvSeriesEpisodeLink = episode.getEpisodes().get(0).getVideos().get(0).getLink();
                final Episode episode1 = episode.getEpisodes().get(0);
                final SessionManager sessionManager2 = adapter.sessionManager;
                // The episode object goes to playback with its link, and the context and session
                // come from the history adapter shared with action 4.
                AppUtils.playEpisode(context2, tvSeriesEpisodeLink, episode1, sessionManager2);
                dialog4.hide();
                break;
        }
    }
}
