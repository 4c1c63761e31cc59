/*
 * Plays a rewarded ad from whichever ad network the app settings name, then closes the dialog it
 * was opened from. The click reads the network name once and compares it against string resources
 * or fixed names. The matching branch starts or loads the ad and attaches a callback for that
 * network, which carries the row helper, the episode, its position and the playAfterReward flag,
 * so what happens after the reward is left to those callbacks. If the setting matches no branch,
 * no ad is shown but the dialog is still dismissed.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.downloadmanager.core.model.ModelCallbackDispatcher;
import com.alnelix.ui.player.activities.AdClickedAction;
import com.alnelix.ui.player.activities.InterstitialErrorCallback;
import com.alnelix.ui.player.activities.AppnextAdLoadedCallback;
import com.alnelix.ui.player.activities.InterstitialOpenedCallback;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Adapter click listener
 */
public final class RewardedAdClickListener implements View.OnClickListener {

    public final EpisodeAdapter.AdActionHelper holder;

    public final Episode episode;
    public final int position;
    public final boolean playAfterReward;
    public final Dialog dialog;

    public RewardedAdClickListener(final EpisodeAdapter.AdActionHelper holder,
                                   final Episode episode,
                                   final int position,
                                   final boolean playAfterReward,
                                   final Dialog dialog) {
        this.holder = holder;

        this.episode = episode;
        this.position = position;
        this.playAfterReward = playAfterReward;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        final EpisodeAdapter.AdActionHelper finalHolder = holder;
        final Episode finalEpisode = episode;
        final int finalPosition = position;
        final boolean finalPlayAfterReward = playAfterReward;

        // Settings are read from the shared adapter on each click, so a changed network takes
        // effect on the next click without rebuilding this listener.
        final String activeSerieNetwork = finalHolder.adapter.settingsManager.getSettings().getRewardedAdNetwork();
        // Some networks are matched against string resources and others against literal names, so
        // the settings value must equal the exact text of the intended branch, case included.
        if (finalHolder.adapter.context.getString(R.string.applovin).equals(activeSerieNetwork)) {
            // Getting the instance needs the SerieDetailsActivity cast; showAd() runs only if the
            // instance already reports ready right after loadAd(), and the listener is attached
            // after both calls.
            finalHolder.adapter.maxRewardedAd = MaxRewardedAd.getInstance(finalHolder.adapter.settingsManager.getSettings().getApplovinRewardUnitId(), ((SerieDetailsActivity) finalHolder.adapter.context));
            finalHolder.adapter.maxRewardedAd.loadAd();
            if (finalHolder.adapter.maxRewardedAd.isReady()) {
                finalHolder.adapter.maxRewardedAd.showAd();
            }
            finalHolder.adapter.maxRewardedAd.setListener(new AppLovinRewardListener(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));
        } else if ("Vungle".equals(activeSerieNetwork)) {

            // play the ad
            Vungle.playAd(finalHolder.adapter.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new VunglePlayEndCallback(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));

        } else if ("AppNext".equals(activeSerieNetwork)) {
            // showAd() is called before the callbacks are registered; only the close callback
            // carries this episode's state, while the other callbacks are shared constants.
            finalHolder.adapter.appNextAd.showAd();
            finalHolder.adapter.appNextAd.setOnAdLoadedCallback(AppnextAdLoadedCallback.SERIES);
            finalHolder.adapter.appNextAd.setOnAdOpenedCallback(InterstitialOpenedCallback.SERIES);
            finalHolder.adapter.appNextAd.setOnAdClickedCallback(AdClickedAction.SERIES_CLICK);
            finalHolder.adapter.appNextAd.setOnAdClosedCallback(new AdClosedCallback(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));
            finalHolder.adapter.appNextAd.setOnAdErrorCallback(InterstitialErrorCallback.SERIES);
            finalHolder.adapter.appNextAd.setOnVideoEndedCallback(ModelCallbackDispatcher.EPISODE_AD_VIDEO_ENDED);
        } else if ("Ironsource".equals(activeSerieNetwork)) {
            IronSource.showRewardedVideo(finalHolder.adapter.settingsManager.getSettings().getIronsourceRewardPlacementName());
            // The listener is set through a static call after the show request, so it belongs to
            // the SDK as a whole rather than to this click.
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));
        } else if (finalHolder.adapter.context.getString(R.string.startapp).equals(activeSerieNetwork)) {
            //initializing the video ad
            finalHolder.adapter.startAppAd = new StartAppAd(finalHolder.adapter.context);
            // setting call-back listener
            finalHolder.adapter.startAppAd.setVideoListener(new EpisodeVideoListener(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));
            // loading video ad
            finalHolder.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(finalHolder));

        } else if (finalHolder.adapter.context.getString(R.string.unityads).equals(activeSerieNetwork)) {

            // show the ad
            UnityAds.show(((SerieDetailsActivity) finalHolder.adapter.context), finalHolder.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));

        } else if (finalHolder.adapter.context.getString(R.string.admob).equals(activeSerieNetwork)) {
            // Setup the callback
            RewardedAd rewardedAd = finalHolder.adapter.rewardedAd;
            // The rewarded ad must already be loaded into the adapter; while it is null the user
            // only gets a toast and no reward callback is set.
            if (rewardedAd == null) {
                Toast.makeText(finalHolder.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show(), while the reward itself is
                // reported to the EpisodeRewardListener passed to show().
                rewardedAd.setFullScreenContentCallback(new SerieAdCallback(finalHolder));
                // play the video
                finalHolder.adapter.rewardedAd.show(((SerieDetailsActivity) finalHolder.adapter.context), new EpisodeRewardListener(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));
            }
        } else if (finalHolder.adapter.context.getString(R.string.appodeal).equals(activeSerieNetwork)) {
            // This also requires the adapter's context to be a SerieDetailsActivity; the callbacks
            // are registered after show().
            Appodeal.show(((SerieDetailsActivity) finalHolder.adapter.context), Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(finalHolder, finalPlayAfterReward, finalEpisode, finalPosition));
        } else if (finalHolder.adapter.context.getString(R.string.facebook).equals(activeSerieNetwork)) {
            // Instantiate an InterstitialAd object.
            InterstitialAd facebookAds = new InterstitialAd(finalHolder.adapter.context, finalHolder.adapter.settingsManager.getSettings().getFacebookInterstitialId());

            // Create listeners for the Interstitial Ad
            DismissableInterstitialListener listener = new DismissableInterstitialListener(finalHolder, facebookAds, finalPlayAfterReward, finalEpisode, finalPosition);

            // Initiate loading of the ad
            facebookAds.loadAd(
                    facebookAds.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());

        }
        // Runs after every branch, including the toast case and an unmatched network name, so the
        // dialog closes even when no ad plays.
        dialog.dismiss();
    }


}
