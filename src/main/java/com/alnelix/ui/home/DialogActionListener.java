/*
 * Runs one of several click actions chosen by the index given at construction, using three untyped
 * objects whose real types depend on that index and are cast back inside onClick. Index 0 cancels
 * a subscription. Indexes 1 and 3 show a rewarded ad from the network named in the app settings
 * and pass the episode or media to that network's callbacks. Indexes 2 and 4 start a latest
 * episode or a trailer, and 5 and every other value replay the first video of a watch-history
 * movie or episode. Every case except 4 hides or dismisses the dialog passed as the third object
 * once its work has been started.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alnelix.CallbackDispatcher;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.core.model.DownloadInfoConsumer;
import com.alnelix.ui.home.adapters.AdClickListener;
import com.alnelix.ui.home.adapters.AdDisplayedListener;
import com.alnelix.ui.home.adapters.AdEndCallback;
import com.alnelix.ui.home.adapters.AdErrorToastListener;
import com.alnelix.ui.home.adapters.EmptyLoadAdCallback;
import com.alnelix.ui.home.adapters.AdOpenedListener;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.home.adapters.FacebookInterstitialCallback;
import com.alnelix.ui.home.adapters.FullScreenAdCallback;
import com.alnelix.ui.home.adapters.RewardedAdListener2;
import com.alnelix.ui.home.adapters.RewardedEpisodeCallbacks;
import com.alnelix.ui.home.adapters.IronSourceRewardedListener;
import com.alnelix.ui.home.adapters.UnityAdsRewardListener;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.streaming.AppLovinRewardedListener;
import com.alnelix.ui.streaming.AppodealRewardedListener;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.streaming.UnityAdsShowListener;
import com.alnelix.ui.upcoming.UpcomingAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 5 runs the default watch-history
     * episode branch.
     */
    public final int caseIndex;

    /**
     * Per-branch payload: a UserProfile, LatestEpisodes, Media, Upcoming or HomeContent, cast
     * according to caseIndex.
     */
    public final Object data;
    /**
     * The Dialog to close, except in case 4, where it is the Context used to start the trailer.
     */
    public final Object extra;
    /**
     * The object that owns the action (fragment, activity or view holder); if its type does not
     * fit the chosen caseIndex, the cast fails with ClassCastException on click.
     */
    public final Object target;

    /**
     * Argument order differs from field order: obj is the target, obj2 the data, obj3 the extra
     * and i the case index.
     */
    public DialogActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex selects which of the captured actions runs
        switch (this.caseIndex) {
            // Picks the cancel call from the profile's payment type. "paypal" calls
            // cancelPaypalSubscription with SubscriptionEndObserver, and "stripe" calls
            // cancelSubscription with SubscriptionExitObserver. A null, empty or any other type
            // calls cancelPaypalSubscription with SubscriptionObserver.
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                UserProfile userProfile = (UserProfile) this.data;
                Dialog dialog = (Dialog) this.extra;
                if (userProfile.getType() == null || userProfile.getType().isEmpty() || !userProfile.getType().equals("paypal")) {
                    if (userProfile.getType() == null || userProfile.getType().isEmpty() || !userProfile.getType().equals("stripe")) {
                        // Each request runs on the RxJava io scheduler and delivers its result on
                        // the main thread, so the observer can touch the fragment's views.
                        homeFragment.accountRepository.apiService.cancelPaypalSubscription().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionObserver(homeFragment));
                    } else {
                        homeFragment.accountRepository.apiService.cancelSubscription().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionExitObserver(homeFragment));
                    }
                } else {
                    homeFragment.accountRepository.apiService.cancelPaypalSubscription().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndObserver(homeFragment));
                }
                // The dialog closes right away without waiting for the request; the observer alone
                // handles the result.
                dialog.dismiss();
                return;
            // Shows a rewarded ad from the network that getRewardedAdNetwork names, matched
            // against the adapter's string resources. If no name matches, no ad is shown and the
            // dialog is still dismissed.
            case 1:
                EpisodesAdapter2.AdViewHolder adViewHolder = (EpisodesAdapter2.AdViewHolder) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                Dialog dialog2 = (Dialog) this.extra;
                EpisodesAdapter2 episodesAdapter2 = adViewHolder.adapter;
                String rewardedNetwork = episodesAdapter2.sessionManager.getSettings().getRewardedAdNetwork();
                if (episodesAdapter2.context.getString(R.string.applovin).equals(rewardedNetwork)) {
                    // The MaxRewardedAd for the configured unit id is stored on the adapter. It is
                    // shown when isReady is true, and the listener that receives the holder and
                    // episode is attached after that.
                    episodesAdapter2.maxRewardedAd = MaxRewardedAd.getInstance(episodesAdapter2.sessionManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) episodesAdapter2.context);
                    episodesAdapter2.maxRewardedAd.loadAd();
                    if (episodesAdapter2.maxRewardedAd.isReady()) {
                        episodesAdapter2.maxRewardedAd.showAd();
                    }
                    episodesAdapter2.maxRewardedAd.setListener(new RewardedAdListener2(adViewHolder, episode));
                } else if (episodesAdapter2.context.getString(R.string.vungle).equals(rewardedNetwork)) {
                    // Vungle loading uses a callback that does nothing; playAd is called straight
                    // after with an AdEndCallback that holds the view holder and episode.
                    Vungle.loadAd(episodesAdapter2.sessionManager.getSettings().getVungleRewardPlacement(), new EmptyLoadAdCallback());
                    Vungle.playAd(episodesAdapter2.sessionManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new AdEndCallback(adViewHolder, episode));
                } else if (episodesAdapter2.context.getString(R.string.ironsource).equals(rewardedNetwork)) {
                    // IronSource is driven through static calls in this order: load, show at the
                    // configured placement, then register the listener that holds the episode.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(episodesAdapter2.sessionManager.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(adViewHolder, episode));
                } else if (episodesAdapter2.context.getString(R.string.appnext).equals(rewardedNetwork)) {
                    // Without an AppNext placement id, this branch does nothing.
                    if (episodesAdapter2.sessionManager.getSettings().getAppNextPlacementId() != null) {
                        episodesAdapter2.appnextRewardedVideo = new RewardedVideo(episodesAdapter2.context, episodesAdapter2.sessionManager.getSettings().getAppNextPlacementId());
                        RewardedVideo rewardedVideo = episodesAdapter2.appnextRewardedVideo;
                        // The ad shows itself from its loaded callback, which is why every
                        // callback is registered before loadAd is called last.
                        rewardedVideo.setOnAdLoadedCallback((bannerId, creativeType) -> rewardedVideo.showAd());
                        episodesAdapter2.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedListener.FIRST);
                        episodesAdapter2.appnextRewardedVideo.setOnAdClickedCallback(AdClickListener.FIRST_LISTENER);
                        // Closing the AppNext ad opens the episode through the view holder.
                        episodesAdapter2.appnextRewardedVideo.setOnAdClosedCallback(() -> adViewHolder.openEpisode(episode));
                        episodesAdapter2.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(adViewHolder));
                        episodesAdapter2.appnextRewardedVideo.setOnVideoEndedCallback(CallbackDispatcher.KIND_3);
                        episodesAdapter2.appnextRewardedVideo.loadAd();
                    }
                } else if (episodesAdapter2.context.getString(R.string.startapp).equals(rewardedNetwork)) {
                    episodesAdapter2.startAppAd.loadAd();
                    episodesAdapter2.startAppAd.showAd(new AdDisplayedListener(adViewHolder, episode));
                } else if (episodesAdapter2.context.getString(R.string.unityads).equals(rewardedNetwork)) {
                    UnityAds.show((BaseActivity) episodesAdapter2.context, episodesAdapter2.sessionManager.getSettings().getUnityRewardPlacement(), new UnityAdsRewardListener(adViewHolder, episode));
                } else if (episodesAdapter2.context.getString(R.string.admob).equals(rewardedNetwork)) {
                    // A null admobRewardedAd means no ad has been loaded into the adapter, so the
                    // user only sees a short toast and no episode is opened here.
                    RewardedAd rewardedAd = episodesAdapter2.admobRewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(episodesAdapter2.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(adViewHolder));
                        // The reward callback is a DownloadInfoConsumer that holds the view holder
                        // and episode.
                        episodesAdapter2.admobRewardedAd.show((BaseActivity) episodesAdapter2.context, new DownloadInfoConsumer(adViewHolder, episode, 1));
                    }
                } else if (episodesAdapter2.context.getString(R.string.facebook).equals(rewardedNetwork)) {
                    // A new Facebook interstitial is built on every click; the ad object and the
                    // episode both go to FacebookInterstitialCallback, which receives the load
                    // events.
                    InterstitialAd interstitialAd = new InterstitialAd(episodesAdapter2.context, episodesAdapter2.sessionManager.getSettings().getFacebookAdUnitId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialCallback(adViewHolder, interstitialAd, episode)).build());
                } else if (episodesAdapter2.context.getString(R.string.appodeal).equals(rewardedNetwork)) {
                    Appodeal.show((BaseActivity) episodesAdapter2.context, 128);
                    // Appodeal's rewarded callbacks, which carry the holder and episode, are set
                    // right after show is requested.
                    Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallbacks(adViewHolder, episode));
                }
                dialog2.dismiss();
                return;
            // Starts streaming the latest episode from its link. Expects an
            // LatestEpisodesAdapter.EpisodeViewHolder, a LatestEpisodes and a Dialog.
            case 2:
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = (LatestEpisodesAdapter.EpisodeViewHolder) this.target;
                LatestEpisodes episode2 = (LatestEpisodes) this.data;
                Dialog dialog3 = (Dialog) this.extra;
                AppUtils.playLatestEpisode(episodeViewHolder.adapter.context, episode2.getLink(), episode2, episodeViewHolder.adapter.sessionManager);
                // hide() keeps the dialog object instead of dismissing it, so any dismiss listener
                // on it does not run.
                dialog3.hide();
                return;
            // Makes the same rewarded-ad choice for a media item on the streaming details screen.
            // AppLovin is matched by string resource and the other networks by literal names. Most
            // branches hand the media to show methods on the activity.
            case 3:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                Media media = (Media) this.data;
                Dialog dialog4 = (Dialog) this.extra;
                String rewardedNetwork2 = streamingetailsActivity.appSettings.getSettings().getRewardedAdNetwork();
                if (streamingetailsActivity.getString(R.string.applovin).equals(rewardedNetwork2)) {
                    // The activity's MaxRewardedAd is shown only if it is already ready, since no
                    // loadAd call is made here; the listener with the media is attached either
                    // way.
                    if (streamingetailsActivity.maxRewardedAd.isReady()) {
                        streamingetailsActivity.maxRewardedAd.showAd();
                    }
                    streamingetailsActivity.maxRewardedAd.setListener(new AppLovinRewardedListener(streamingetailsActivity, media));
                } else if ("Vungle".equals(rewardedNetwork2)) {
                    streamingetailsActivity.showVungleAd(media);
                } else if ("Ironsource".equals(rewardedNetwork2)) {
                    streamingetailsActivity.showIronSourceRewarded(media);
                } else if ("AppNext".equals(rewardedNetwork2)) {
                    streamingetailsActivity.showAppnextRewardedVideo(media);
                } else if ("StartApp".equals(rewardedNetwork2)) {
                    streamingetailsActivity.showStartAppRewarded(media);
                } else if ("UnityAds".equals(rewardedNetwork2)) {
                    UnityAds.show(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getUnityRewardPlacement(), new UnityAdsShowListener(streamingetailsActivity, media));
                } else if ("Admob".equals(rewardedNetwork2)) {
                    streamingetailsActivity.showRewardedAd(media);
                } else if ("Facebook".equals(rewardedNetwork2)) {
                    streamingetailsActivity.showFacebookInterstitial(media);
                } else if ("Appodeal".equals(rewardedNetwork2)) {
                    Appodeal.show(streamingetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(streamingetailsActivity, media));
                } else if ("Auto".equals(rewardedNetwork2)) {
                    // pick one of the rewarded ad networks at random
                    switch (new Random().nextInt(7)) {
                        // nextInt(7) yields 0 to 6, so each of the seven networks below has a
                        // one-in-seven chance; for example, a draw of 4 plays the Vungle ad.
                        case 0:
                            streamingetailsActivity.showStartAppRewarded(media);
                            break;
                        case 1:
                            UnityAds.show(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getUnityRewardPlacement(), new UnityAdsShowListener(streamingetailsActivity, media));
                            break;
                        case 2:
                            Appodeal.show(streamingetailsActivity, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(streamingetailsActivity, media));
                            break;
                        case 3:
                            streamingetailsActivity.showFacebookInterstitial(media);
                            break;
                        case 4:
                            streamingetailsActivity.showVungleAd(media);
                            break;
                        case 5:
                            streamingetailsActivity.showAppnextRewardedVideo(media);
                            break;
                        case 6:
                            streamingetailsActivity.showIronSourceRewarded(media);
                            break;
                        default:
                            streamingetailsActivity.showRewardedAd(media);
                            break;
                    }
                }
                // Reached after every branch, including a network name that matches none of them.
                dialog4.dismiss();
                return;
            // Starts the trailer of an upcoming title; the extra here is a Context, not a Dialog,
            // so nothing is closed.
            case 4:
                UpcomingAdapter.UpcomingViewHolder upcomingViewHolder = (UpcomingAdapter.UpcomingViewHolder) this.target;
                Upcoming upcoming = (Upcoming) this.data;
                Context context = (Context) this.extra;
                // A null or empty trailer id shows the no-stream dialog instead of starting
                // playback.
                if (upcoming.getTrailerId() == null || upcoming.getTrailerId().isEmpty()) {
                    DialogUtils.showNoStreamDialog(context);
                    return;
                } else {
                    AppUtils.startTrailer(context, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getBackdropPath(), upcomingViewHolder.adapter.userManager, upcoming.getTrailerId());
                    return;
                }
            // Replays a watch-history movie from its first StreamLink; getVideos() must hold at
            // least one entry.
            case 5:
                WatchHistoryItemHolder watchHistoryItemHolder = (WatchHistoryItemHolder) this.target;
                Media media2 = (Media) this.data;
                Dialog dialog5 = (Dialog) this.extra;
                Context context2 = watchHistoryItemHolder.viewHolder.adapter.context;
                String streamUrl = media2.getVideos().get(0).getLink();
                SessionManager sessionManager = watchHistoryItemHolder.viewHolder.adapter.sessionManager;
                StreamLink streamLink = media2.getVideos().get(0);
                AppUtils.playMedia(context2, streamUrl, media2, sessionManager);
                dialog5.hide();
                return;
            // Replays the first video of the first episode in a HomeContent from watch history;
            // both lists must be non-empty.
            default:
                WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryEpisodeAction) this.target;
                HomeContent homeContent = (HomeContent) this.data;
                Dialog dialog6 = (Dialog) this.extra;
                Context context3 = watchHistoryEpisodeAction.viewHolder.adapter.context;
                String episodeLink = homeContent.getEpisodes().get(0).getVideos().get(0).getLink();
                SessionManager sessionManager2 = watchHistoryEpisodeAction.viewHolder.adapter.sessionManager;
                Episode episode3 = homeContent.getEpisodes().get(0);
                AppUtils.playEpisode(context3, episodeLink, episode3, sessionManager2);
                dialog6.hide();
                return;
        }
    }
}
