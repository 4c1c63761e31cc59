/*
 * Handles clicks in dialogs that either start playback at once or first show a rewarded ad.
 * Actions 0 to 2 play the first host link or a given URL directly, and any other action shows an
 * ad from the network named in the series settings, leaving playback to that network's listener.
 * The owner, item and list fields are untyped and are cast per action, so each caller must pass
 * the types its action expects.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.animes.DispatchRewardAndMenuHandler;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.ui.home.adapters.AdClickedListener;
import com.alnelix.ui.seriedetails.AdClosedPlayListener;
import com.alnelix.ui.seriedetails.AdLoadedListener;
import com.alnelix.ui.seriedetails.AdMobFullScreenListener;
import com.alnelix.ui.seriedetails.AdOpenedListener;
import com.alnelix.ui.seriedetails.AppLovinInterstitialListener;
import com.alnelix.ui.seriedetails.AppodealRewardListener;
import com.alnelix.ui.seriedetails.EmptyLoadAdCallback;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.seriedetails.FacebookInterstitialListener;
import com.alnelix.ui.seriedetails.NoOpAdErrorListener;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.seriedetails.SerieRewardedVideoListener;
import com.alnelix.ui.seriedetails.UnityInterstitialListener;
import com.alnelix.ui.seriedetails.VunglePlayCallback;
import com.alnelix.util.AppUtils;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object list;
    public final Object item;
    public final Dialog dialog;

    public RewardedAdClickListener(Object owner, Object item, Object list, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Action 0 sends the first VideoSource's URL to the episode holder's stream loader;
            // the list must not be empty.
            case 0:
                final HostsResultCallback latestAdapterHolder = (HostsResultCallback) this.owner;
                final LatestEpisodes latestEpisode = (LatestEpisodes) this.item;
                final ArrayList list = (ArrayList) this.list;
                final Dialog dialog = this.dialog;
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(latestAdapterHolder.host, latestEpisode, ((VideoSource) list.get(0)).url);
                dialog.hide();
                break;
            // Action 1 plays that first URL directly as the latest episode; the second constructor
            // always builds this action.
            case 1:
                final HostsResultCallback streamQualityCallback = (HostsResultCallback) this.owner;
                final ArrayList list2 = (ArrayList) this.list;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                final Dialog dialog2 = this.dialog;
                AppUtils.playLatestEpisode(streamQualityCallback.host.adapter.context, ((VideoSource) list2.get(0)).url, latestEpisodes, streamQualityCallback.host.adapter.sessionManager);
                dialog2.hide();
                break;
            // Action 2 swaps the usual roles: item holds the URL string and list holds the
            // Episode. This branch dismisses the dialog rather than hiding it.
            case 2:
                final EpisodeClickAdapterHolder episodeClickAdapterHolder = (EpisodeClickAdapterHolder) this.owner;
                final String url = (String) this.item;
                final Episode episode = (Episode) this.list;
                final Dialog dialog3 = this.dialog;
                AppUtils.playEpisode(episodeClickAdapterHolder.enclosing.adapter.context, url, episode, episodeClickAdapterHolder.enclosing.adapter.sessionManager);
                dialog3.dismiss();
                break;
            default:
                // Default: owner is the series details activity, item the history entry and list
                // the media, which are passed to whichever ad listener later plays.
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
                final History history = (History) this.item;
                final Media media = (Media) this.list;
                final Dialog dialog4 = this.dialog;
                // Shows a rewarded ad from the configured network; its listener starts playback
                final String adsNetwork2 = serieDetailsActivity.settingsManager.getSettings().getRewardedAdNetwork();
                // The first four networks are matched against string resources and the rest
                // against literals; a name that matches none shows no ad, yet the dialog is still
                // dismissed below.
                if (serieDetailsActivity.getString(R.string.applovin).equals(adsNetwork2)) {
                    // If the ad is not ready nothing is shown now, but the listener is attached
                    // either way.
                    if (serieDetailsActivity.rewardedAd.isReady()) {
                        serieDetailsActivity.rewardedAd.showAd();
                    }
                    serieDetailsActivity.rewardedAd.setListener(new AppLovinInterstitialListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.vungle).equals(adsNetwork2)) {
                    // A load is requested and play is called at once on the same placement; the
                    // load callback does nothing, so playback depends on VunglePlayCallback.
                    Vungle.loadAd(serieDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), new EmptyLoadAdCallback());
                    Vungle.playAd(serieDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.ironsource).equals(adsNetwork2)) {
                    IronSource.showRewardedVideo(serieDetailsActivity.settingsManager.getSettings().getIronSourcePlacementName());
                    IronSource.setRewardedVideoListener(new SerieRewardedVideoListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.appnext).equals(adsNetwork2)) {
                    // A new rewarded video is built on each click; only the close callback carries
                    // the activity, history and media, and the other callbacks are shared
                    // handlers.
                    final RewardedVideo rewardedVideo = new RewardedVideo(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.zeroInstance);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.seriesInstance);
                    rewardedVideo.setOnAdClickedCallback(AdClickedListener.THIRD);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedPlayListener(serieDetailsActivity, history, media));
                    rewardedVideo.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                    rewardedVideo.setOnVideoEndedCallback(MultiRoleFactory.factory0);
                } else if ("StartApp".equals(adsNetwork2)) {
                    throw null;
                } else if ("UnityAds".equals(adsNetwork2)) {
                    UnityAds.show(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getUnityPlacementId(), new UnityInterstitialListener(serieDetailsActivity, history, media));
                } else if ("Admob".equals(adsNetwork2)) {
                    // A null ad means none has loaded, so the user gets a toast and nothing plays;
                    // otherwise history, media and 3 go to the reward handler.
                    if (serieDetailsActivity.admobRewardedAd == null) {
                        AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        serieDetailsActivity.admobRewardedAd.setFullScreenContentCallback(new AdMobFullScreenListener(serieDetailsActivity));
                        serieDetailsActivity.admobRewardedAd.show(serieDetailsActivity, new DispatchRewardAndMenuHandler(serieDetailsActivity, history, media, 3));
                    }
                } else if ("Facebook".equals(adsNetwork2)) {
                    // No show call is made here; the listener receives the ad object along with
                    // the history and media.
                    final InterstitialAd mInterstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    final FacebookInterstitialListener interstitialListener = new FacebookInterstitialListener(serieDetailsActivity, mInterstitialAd, history, media);
                    mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                } else if ("Appodeal".equals(adsNetwork2)) {
                    // Shows first and then registers the reward callbacks that carry the history
                    // and media.
                    Appodeal.show(serieDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(serieDetailsActivity, history, media));
                }
                // Runs for every network, including when no ad was shown.
                dialog4.dismiss();
                break;
        }
    }

    /**
     * Always action 1, with list and item typed to match the casts in that branch.
     */
    public RewardedAdClickListener(HostsResultCallback owner, ArrayList list, LatestEpisodes item, Dialog dialog) {
        this.action = 1;
        this.owner = owner;
        this.list = list;
        this.item = item;
        this.dialog = dialog;
    }
}
