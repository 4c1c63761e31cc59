/*
 * Shows a rewarded ad from the network named in settings when the user taps in an episode dialog,
 * and then dismisses that dialog. The network name is compared with one string resource per
 * supported SDK, and the first matching branch runs. Each branch gives the holder, episode,
 * position and rewarded flag to a callback class for that SDK, and that class handles what follows
 * the ad. Ad objects kept on the holder's adapter are replaced on each click; if no name matches,
 * no ad is shown but the dialog still closes.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * Not read here; passed unchanged to whichever callback the chosen network uses.
     */
    public final boolean rewarded;
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final Episode episode;
    public final int position;

    public RewardedAdClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int position, boolean rewarded, Dialog dialog) {
        this.viewHolder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.viewHolder;
        Episode episode = this.episode;
        int position = this.position;
        boolean rewarded = this.rewarded;
        Dialog dialog = this.dialog;
        String adsNetwork = episodeViewHolder.adapter.settingsManager.getSettings().getRewardedAdNetwork();
        if (episodeViewHolder.adapter.context.getString(R.string.applovin).equals(adsNetwork)) {
            // The AppLovin ad for the configured unit id is loaded and is shown at once only if
            // isReady already reports true; the listener set afterwards receives its later events.
            episodeViewHolder.adapter.applovinRewardedAd = MaxRewardedAd.getInstance(episodeViewHolder.adapter.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) episodeViewHolder.adapter.context);
            episodeViewHolder.adapter.applovinRewardedAd.loadAd();
            if (episodeViewHolder.adapter.applovinRewardedAd.isReady()) {
                episodeViewHolder.adapter.applovinRewardedAd.showAd();
            }
            episodeViewHolder.adapter.applovinRewardedAd.setListener(new AnimeRankLongClickListener2(episodeViewHolder, rewarded, episode, position));

        } else if (episodeViewHolder.adapter.context.getString(R.string.vungle).equals(adsNetwork)) {
            // Vungle plays the ad for the configured placement, with a default AdConfig, and
            // reports to RewardAdCallback.
            Vungle.playAd(episodeViewHolder.adapter.settingsManager.getSettings().getVungleRewardPlacementId(),  new AdConfig(), new RewardAdCallback(episodeViewHolder, rewarded, episode, position));

        } else if (episodeViewHolder.adapter.context.getString(R.string.appnext).equals(adsNetwork)) {
            // Appnext callbacks are attached after showAd; only the close callback gets the holder
            // and episode data, and the others are shared instances.
            episodeViewHolder.adapter.appnextRewardedVideo.showAd();
            episodeViewHolder.adapter.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedListener.FIRST);
            episodeViewHolder.adapter.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedCallback.FIRST);
            episodeViewHolder.adapter.appnextRewardedVideo.setOnAdClickedCallback(AdClickListener.noopListener);
            episodeViewHolder.adapter.appnextRewardedVideo.setOnAdClosedCallback(new AdCloseAction(episodeViewHolder, rewarded, episode, position));
            episodeViewHolder.adapter.appnextRewardedVideo.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
            episodeViewHolder.adapter.appnextRewardedVideo.setOnVideoEndedCallback(StatelessCallbackDispatcher.INSTANCE_0);

        } else if (episodeViewHolder.adapter.context.getString(R.string.ironsource).equals(adsNetwork)) {
            IronSource.showRewardedVideo(episodeViewHolder.adapter.settingsManager.getSettings().getIronsourceRewardPlacementName());
            // IronSource's rewarded listener is set globally after the show call, with the episode
            // data.
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(episodeViewHolder, rewarded, episode, position));

        } else if (episodeViewHolder.adapter.context.getString(R.string.startapp).equals(adsNetwork)) {
            // A new StartAppAd replaces the adapter's previous one; its video listener is set
            // before loadAd in rewarded video mode, and AdReceiveListener gets only the holder.
            episodeViewHolder.adapter.startAppAd = new StartAppAd(episodeViewHolder.adapter.context);
            episodeViewHolder.adapter.startAppAd.setVideoListener(new VideoCompletionListener(episodeViewHolder, rewarded, episode, position));
            episodeViewHolder.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdReceiveListener(episodeViewHolder));

        } else if (episodeViewHolder.adapter.context.getString(R.string.unityads).equals(adsNetwork)) {
            UnityAds.show((AnimeDetailsActivity) episodeViewHolder.adapter.context, episodeViewHolder.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(episodeViewHolder, rewarded, episode, position));
        }
        else if (episodeViewHolder.adapter.context.getString(R.string.admob).equals(adsNetwork)) {
            // An AdMob ad must already be loaded on the adapter; while it is null, a short toast
            // is shown and no reward listener is attached.
            if (episodeViewHolder.adapter.admobRewardedAd == null) {
                Toast.makeText(episodeViewHolder.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The content callback clears and reloads the adapter's ad after the ad is
                // dismissed, and RewardEarnedListener receives the episode data for the reward.
                episodeViewHolder.adapter.admobRewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(episodeViewHolder));
                episodeViewHolder.adapter.admobRewardedAd.show((AnimeDetailsActivity) episodeViewHolder.adapter.context, new RewardEarnedListener(episodeViewHolder, rewarded, episode, position));
            }

        } else if (episodeViewHolder.adapter.context.getString(R.string.appodeal).equals(adsNetwork)) {
            Appodeal.show((AnimeDetailsActivity) episodeViewHolder.adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(episodeViewHolder, rewarded, episode, position));

        } else if (episodeViewHolder.adapter.context.getString(R.string.facebook).equals(adsNetwork)) {
            // Facebook uses an interstitial ad here; InterstitialDismissListener gets the ad
            // object and the episode data, and loadAd starts loading with that listener attached.
            InterstitialAd interstitialAd = new InterstitialAd(episodeViewHolder.adapter.context, episodeViewHolder.adapter.settingsManager.getSettings().getFacebookInterstitialUnitId());
            InterstitialDismissListener adListener = new InterstitialDismissListener(episodeViewHolder, interstitialAd, rewarded, episode, position);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build()
            );

        }
        // Runs after every branch, including when no network matched, so the dialog closes whether
        // or not an ad was shown.
        dialog.dismiss();
    }
}
