/*
 * Shows a rewarded ad from the network named in the app settings when the dialog's button is
 * tapped, then dismisses the dialog. The setting is compared with string resources in a fixed
 * order, and only the first match runs. Most branches give a network-specific listener the
 * activity, the rewarded flag and the media. When no name matches, no ad is shown but the dialog
 * still closes.
 */
package com.alnelix.ui.moviedetails;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AdClickListener;
import com.alnelix.ui.animes.AdLoadedListener;
import com.alnelix.ui.animes.AdOpenedCallback;
import com.alnelix.ui.animes.StatelessCallbackDispatcher;
import com.alnelix.util.AppUtils;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

@SuppressWarnings("all")
public final class RewardedAdClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    /**
     * Passed unchanged to each network's listener along with the media.
     */
    public final boolean rewarded;

    public final Media media;
    public final Dialog dialog;

    public  RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean rewarded, Dialog dialog) {

        this.activity = activity;
        this.media = media;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        String mode = activity.appConfig.getSettings().getRewardedNetwork();
        if (activity.getString(R.string.applovin).equals(mode)) {

            // AppLovin shows only when its ad is already loaded; the listener is set either way,
            // after the show call.
            if (activity.applovinRewardedAd.isReady()) {
                activity.applovinRewardedAd.showAd();
            }
            activity.applovinRewardedAd.setListener(new RewardedAdListener(activity, rewarded, media));
        } else if (activity.getString(R.string.vungle).equals(mode)) {
            AdConfig adconfig = new AdConfig();
            // Vungle plays the placement from settings with a default AdConfig.
            Vungle.playAd(activity.appConfig.getSettings().getVunglePlacementId(), adconfig, new VunglePlayListener(activity, rewarded, media));

        } else if (activity.getString(R.string.ironsource).equals(mode)) {
            // The IronSource listener is registered right after the show call.
            IronSource.showRewardedVideo();
            IronSource.setRewardedVideoListener(new MovieDetailsIronSourceRewardListener(activity, rewarded, media));

        } else if (activity.getString(R.string.appnext).equals(mode)) {
            // Appnext gets shared static callbacks for load, open, click and video end, and new
            // per-click listeners for close and error.
            activity.appnextVideo.showAd();
            activity.appnextVideo.setOnAdLoadedCallback(AdLoadedListener.SECOND);
            activity.appnextVideo.setOnAdOpenedCallback(AdOpenedCallback.SECOND);
            activity.appnextVideo.setOnAdClickedCallback(AdClickListener.defaultListener);
            activity.appnextVideo.setOnAdClosedCallback(new AdClosedListener(activity, rewarded, media));
            activity.appnextVideo.setOnAdErrorCallback(new AdErrorListener(activity));
            activity.appnextVideo.setOnVideoEndedCallback(StatelessCallbackDispatcher.INSTANCE_4);
        } else if (activity.getString(R.string.startapp).equals(mode)) {
            // A new StartAppAd replaces the previous one on each click. It is loaded here, and
            // MovieDetailsStartAppAdListener gets the load result.
            activity.startAppAd = new StartAppAd(activity);
            activity.startAppAd.setVideoListener(new VideoCompletedListener(activity, rewarded, media));
            activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new MovieDetailsStartAppAdListener(activity));

        } else if (activity.getString(R.string.unityads).equals(mode)) {
            // Unity Ads shows the placement id from settings and reports to a listener built for
            // this media.
            UnityAds.show(activity, activity.appConfig.getSettings().getUnityPlacementId(), new MovieDetailsUnityAdsListener(activity, rewarded, media));
        } else if (activity.getString(R.string.admob).equals(mode)) {
            // AdMob needs an ad already loaded into the activity; when none is there, only a toast
            // appears.
            if (activity.rewardedAd == null) {
                AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {

                // The full-screen callback is set before show, so it covers the display of this
                // ad.
                activity.rewardedAd.setFullScreenContentCallback(new MovieDetailsAdMobContentCallback(activity));

                Activity activityContext = activity;
                activity.rewardedAd.show(activityContext, new RewardListener(activity, rewarded, media));
            }
        } else if (activity.getString(R.string.appodeal).equals(mode)) {

            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new MovieDetailsAppodealRewardListener(activity, rewarded, media));
        } else if (activity.getString(R.string.facebook).equals(mode)) {
            // Facebook builds a new interstitial for the configured placement and only loads it
            // here; the listener receives the instance along with the flag and the media.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.appConfig.getSettings().getFacebookPlacementId());
            MovieDetailsFacebookInterstitialListener adListener = new MovieDetailsFacebookInterstitialListener(activity, interstitialAd, rewarded, media);
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
            interstitialAd.loadAd(loadAdConfig);

        }
        // Runs after every branch, including an unmatched network name or a missing AdMob ad.
        dialog.dismiss();
    }
}
