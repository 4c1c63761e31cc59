/*
 * Click handler for a play option in a choice dialog, which starts playback either directly or
 * after an ad. Mode 0 plays a featured item's first episode at once. Any other mode reads the
 * configured ad network from the session settings and starts that network's ad, passing it a
 * listener that carries the latest episode and the chosen position. The dialog is closed once the
 * ad has been started or requested, not when it ends.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener2 implements View.OnClickListener {

    public final int mode;

    public final RecyclerView.ViewHolder holder;
    public final Object value;
    public final int position;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (mode) {

            case 0: {
                FeaturedAdapter.FeaturedViewHolder adapterModeHolder_i = (FeaturedAdapter.FeaturedViewHolder) holder;
                Media media_i = (Media)value;
                int position_i = position;
                Dialog dialog_i = dialog;
                // Always uses the first season's first episode and picks its video by position;
                // for example, position 1 plays the second video's link. Media with no season, no
                // episode or no such video throws IndexOutOfBoundsException.
                AppUtils.playEpisode(adapterModeHolder_i.adapter.context, media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position_i).getLink(), media_i.getSeasons().get(0).getEpisodes().get(0), adapterModeHolder_i.adapter.sessionManager);
                dialog_i.hide();
                break;
            }
            default: {
                LatestEpisodesAdapter.EpisodeViewHolder adapterModeHolder_i = (LatestEpisodesAdapter.EpisodeViewHolder) holder;
                LatestEpisodes value_i = (LatestEpisodes)value;
                int position_i = position;
                Dialog dialog_i = dialog;
                // The setting is compared with each network's string resource in the order below.
                // A value that matches none shows no ad and plays nothing, but the dialog is still
                // dismissed.
                String adNetwork_i = adapterModeHolder_i.adapter.sessionManager.getSettings().getRewardedAdNetwork();

                // showAd runs at once if the ad reports ready after loadAd; otherwise the listener
                // attached afterwards shows it when it has loaded, and receives the later events.
                if (adapterModeHolder_i.adapter.context.getString(R.string.applovin).equals(adNetwork_i)) {
                    // The adapter's context must be a BaseActivity or this cast throws. The
                    // instance is stored on the adapter's rewardedAd field.
                    adapterModeHolder_i.adapter.rewardedAd = MaxRewardedAd.getInstance(adapterModeHolder_i.adapter.sessionManager.getSettings().getApplovinRewardedUnitId(), ((BaseActivity) adapterModeHolder_i.adapter.context));
                    adapterModeHolder_i.adapter.rewardedAd.loadAd();
                    if (adapterModeHolder_i.adapter.rewardedAd.isReady()) {
                        adapterModeHolder_i.adapter.rewardedAd.showAd();
                    }
                    adapterModeHolder_i.adapter.rewardedAd.setListener(new RewardedAdCompletionListener(adapterModeHolder_i,value_i,position_i));

                } else if (adapterModeHolder_i.adapter.context.getString(R.string.vungle).equals(adNetwork_i)) {
                    // Play is called straight after the load request, and only the callback passed
                    // to playAd receives the episode and position.
                    Vungle.loadAd(adapterModeHolder_i.adapter.sessionManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                    Vungle.playAd(adapterModeHolder_i.adapter.sessionManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback2(adapterModeHolder_i, value_i, position_i));
                } else if (adapterModeHolder_i.adapter.context.getString(R.string.ironsource).equals(adNetwork_i)) {
                    // Load and show are issued back to back, and the listener carrying the episode
                    // is attached after showRewardedVideo.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adapterModeHolder_i.adapter.sessionManager.getSettings().getIronSourcePlacementName());
                    IronSource.setRewardedVideoListener(new RewardedVideoCompletionListener(adapterModeHolder_i, value_i, position_i));
                } else if (adapterModeHolder_i.adapter.context.getString(R.string.appnext).equals(adNetwork_i)) {
                    // Every callback is attached before loadAd, which is called last. The loaded
                    // callback shows the ad, and the closed callback plays the episode at the
                    // chosen position.
                    final RewardedVideo appnextRewardedVideo_i = new RewardedVideo(adapterModeHolder_i.adapter.context, adapterModeHolder_i.adapter.sessionManager.getSettings().getAppNextPlacementId());
                    appnextRewardedVideo_i.setOnAdLoadedCallback((bannerId, creativeType) -> appnextRewardedVideo_i.showAd());
                    appnextRewardedVideo_i.setOnAdOpenedCallback(AdOpenedListener.SECOND);
                    appnextRewardedVideo_i.setOnAdClickedCallback(AdClickedListener.SECOND);
                    appnextRewardedVideo_i.setOnAdClosedCallback(() -> adapterModeHolder_i.playEpisode(value_i, position_i));
                    appnextRewardedVideo_i.setOnAdErrorCallback(new AdErrorToastListener3(adapterModeHolder_i));
                    appnextRewardedVideo_i.setOnVideoEndedCallback(MultiRoleFactory.factory0);
                    appnextRewardedVideo_i.loadAd();
                } else if (adapterModeHolder_i.adapter.context.getString(R.string.startapp).equals(adNetwork_i)) {
                    // Uses the ad object the adapter already owns; AdDisplayCallback receives the
                    // episode and position.
                    adapterModeHolder_i.adapter.startAppAd.loadAd();
                    adapterModeHolder_i.adapter.startAppAd.showAd(new AdDisplayCallback(adapterModeHolder_i,value_i, position_i));
                } else if (adapterModeHolder_i.adapter.context.getString(R.string.unityads).equals(adNetwork_i)) {
                    // This branch makes no load call; the show call alone receives the listener
                    // with the episode.
                    UnityAds.show((BaseActivity)adapterModeHolder_i.adapter.context, adapterModeHolder_i.adapter.sessionManager.getSettings().getUnityPlacementId(), new UnityAdShowListener(adapterModeHolder_i,value_i, position_i));
                } else if (adapterModeHolder_i.adapter.context.getString(R.string.admob).equals(adNetwork_i)) {
                    // The AdMob rewarded ad must already be held in the adapter's field. When that
                    // field is null, only a toast appears and no episode plays.
                    if (adapterModeHolder_i.adapter.adMobRewardedAd == null) {
                        Toast.makeText(adapterModeHolder_i.adapter.context,"The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        adapterModeHolder_i.adapter.adMobRewardedAd.setFullScreenContentCallback(new InterstitialCallback(adapterModeHolder_i));
                        // InterstitialCallback receives the full-screen events, while
                        // RewardedEpisodeListener receives the episode's type, the episode itself
                        // and the position.
                        adapterModeHolder_i.adapter.adMobRewardedAd.show((BaseActivity)adapterModeHolder_i.adapter.context, new RewardedEpisodeListener(adapterModeHolder_i, value_i.getType(), value_i, position_i));
                    }
                } else if(adapterModeHolder_i.adapter.context.getString(R.string.facebook).equals(adNetwork_i)){

                    // This branch uses an interstitial rather than a rewarded ad, and its listener
                    // is built with the ad object as well as the episode and position.
                    final InterstitialAd facebookInterstitialAd_i = new InterstitialAd(adapterModeHolder_i.adapter.context, adapterModeHolder_i.adapter.sessionManager.getSettings().getFacebookInterstitialUnitId());
                    final InterstitialEpisodeListener facebookInterstitialAdListener_i = new InterstitialEpisodeListener(adapterModeHolder_i,facebookInterstitialAd_i,value_i,position_i);
                    facebookInterstitialAd_i.loadAd(facebookInterstitialAd_i.buildLoadAdConfig().withAdListener(facebookInterstitialAdListener_i).build());

                }else if(adapterModeHolder_i.adapter.context.getString(R.string.appodeal).equals(adNetwork_i)){
                    // The callbacks carrying the episode and position are attached after the show
                    // request.
                    Appodeal.show(((BaseActivity)adapterModeHolder_i.adapter.context),Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(adapterModeHolder_i,value_i, position_i));
                }

                // Runs right after any branch above, so the dialog is gone while the ad loads or
                // plays.
                dialog_i.dismiss();
            }
        }
    }

    /**
     * value must be a Media in mode 0 and a LatestEpisodes otherwise, and holder must be the
     * matching view holder type, or the casts in onClick throw ClassCastException.
     */
    public RewardedAdClickListener2(final RecyclerView.ViewHolder holder, final Object value, int position, final Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.value = value;
        this.position = position;
        this.dialog = dialog;
    }
}
