/*
 * Handles a click on a dialog button that either plays media right away or shows a rewarded ad
 * before playback. The int type picks the branch and decides how the untyped host, payload and
 * item fields are cast. The ad branches read the rewarded network name from settings and hand off
 * to callbacks that carry the same context, payload and media. The play branches start playback
 * directly from the first video source. Every branch finally closes the dialog, by dismiss for the
 * ad branches and by hide for the play branches.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.adapters.AdClickedListener;
import com.alnelix.ui.home.adapters.AdClosedListener;
import com.alnelix.ui.home.adapters.AdErrorToastListener2;
import com.alnelix.ui.home.adapters.AdEventCallback;
import com.alnelix.ui.home.adapters.AdFullScreenContentCallback;
import com.alnelix.ui.home.adapters.AdLoadedListener2;
import com.alnelix.ui.home.adapters.AdOpenedListener2;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.InterstitialDismissListener;
import com.alnelix.ui.home.adapters.RewardedMediaCallbacks;
import com.alnelix.ui.home.adapters.RewardedVideoCallback;
import com.alnelix.ui.home.adapters.UnityAdsShowCallback;
import com.alnelix.ui.home.adapters.VungleAdCallback;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.util.AppUtils;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Random;

public final class RewardAdClickListener implements View.OnClickListener {

    /**
     * 0 and 2 run the ad branches, 1 the latest-episode play branch, and any other value the
     * episode play branch. A mismatch between type and the stored objects fails with
     * ClassCastException in onClick.
     */
    public final int type;
    public final Object host;
    public final Object item;
    public final Object payload;
    /**
     * Dismissed by the ad branches and only hidden by the play branches, so after a play click the
     * Dialog object still exists and can be shown again.
     */
    public final Dialog dialog;

    // type selects which branch of onClick handles the click
    public RewardAdClickListener(Object host, Object payload, Object item, Dialog dialog, int type) {
        this.type = type;
        this.host = host;
        this.payload = payload;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects AnimeDetailsActivity, History and Media; type 1 expects HostsResultCallback, a
        // source list and LatestEpisodes; type 2 expects FeaturedViewHolder, a String and Media;
        // any other value expects an EpisodeClickAdapterHolder, a source list and Media.
        switch (type) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                History history = (History) payload;
                Media anime = (Media) item;
                Dialog dialog = this.dialog;
                // The network name is read on every click, so a settings change takes effect on
                // the next click. A name matching no branch shows nothing but still dismisses the
                // dialog.
                String adType = activity.settingsManager.getSettings().getRewardedAdNetwork();
                if ("StartApp".equals(adType)) {
                    throw null;
                }
                if ("UnityAds".equals(adType)) {
                    // UnityShowListener receives the same activity, history and anime that the
                    // other networks' handlers get.
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(activity, history, anime));
                } else if ("Admob".equals(adType)) {
                    activity.showAdmobRewardedAd(history, anime);
                } else if ("Facebook".equals(adType)) {
                    activity.showFacebookAd(history, anime);
                } else if ("Appodeal".equals(adType)) {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(activity, history, anime));
                } else if ("Auto".equals(adType)) {
                    // nextInt(4) yields 0 to 3. 0 and 2 show AdMob (2 through the last else), 1
                    // shows Unity and 3 shows Facebook, so AdMob gets about half of the picks.
                    int pick = new Random().nextInt(4);
                    if (pick == 0) {
                        activity.showAdmobRewardedAd(history, anime);
                    } else if (pick == 1) {
                        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(activity, history, anime));
                    } else if (pick == 3) {
                        activity.showFacebookAd(history, anime);
                    } else {
                        activity.showAdmobRewardedAd(history, anime);
                    }
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                HostsResultCallback outer = (HostsResultCallback) host;
                ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources =
                        (ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>) payload;
                LatestEpisodes episodes = (LatestEpisodes) item;
                Dialog dialog = this.dialog;
                // Plays the URL of the first source. An empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playLatestEpisode(outer.host.adapter.context, sources.get(0).url,
                        episodes, outer.host.adapter.sessionManager);
                dialog.hide();
                break;
            }
            case 2: {
                FeaturedAdapter.AdapterContext viewHolder = (FeaturedAdapter.AdapterContext) host;
                Media series = (Media) item;
                String source = (String) payload;
                Dialog dialog = this.dialog;
                // The toast appears before the network is chosen, so it shows even when the name
                // matches no branch or the AdMob ad is missing.
                Toast.makeText(viewHolder.adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();

                String adType = viewHolder.adapter.appConfigManager.getSettings().getRewardedAdNetwork();
                // AppLovin is matched against a string resource, while every other network is
                // matched against a literal name.
                if (viewHolder.adapter.context.getString(R.string.applovin).equals(adType)) {
                    //Applovin ad impl
                    if (viewHolder.adapter.applovinAd.isReady()) {
                        viewHolder.adapter.applovinAd.showAd();
                    }
                    // setListener runs on every AppLovin click: after showAd when the ad was
                    // ready, and on its own when it was not.
                    viewHolder.adapter.applovinAd.setListener(new com.alnelix.ui.home.adapters.RewardedAdListener(viewHolder, source, series));
                } else if ("Vungle".equals(adType)) {
                    //Vungle ad impl
                    Vungle.playAd(viewHolder.adapter.appConfigManager.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                            new VungleAdCallback(viewHolder, source, series));
                } else if ("Ironsource".equals(adType)) {
                    //IS ad impl
                    IronSource.showRewardedVideo(viewHolder.adapter.appConfigManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(viewHolder, source, series));
                } else if ("AppNext".equals(adType)) {
                    //AppNext
                    final RewardedVideo rewardedVideo = new RewardedVideo(viewHolder.adapter.context,
                            viewHolder.adapter.appConfigManager.getSettings().getAppNextPlacementId());
                    // loadAd is called before showAd, and all six callbacks are attached after
                    // both calls. The closed and error callbacks carry the view holder, and the
                    // closed one also carries the source and series.
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener2.SERIES_LOADED);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener2.OPENED_SERIES);
                    rewardedVideo.setOnAdClickedCallback(AdClickedListener.FIRST);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(viewHolder, source, series));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener2(viewHolder));
                    rewardedVideo.setOnVideoEndedCallback(MultiRoleFactory.factory0);
                } else if ("StartApp".equals(adType)) {
                    //StartApp
                    viewHolder.adapter.startAppAd.
                            setVideoListener(new MediaActionHandler(viewHolder, source, series, 2));
                    // Only a load is requested in this branch. The video listener is attached
                    // first, and AdEventCallback, built from the view holder, is passed to loadAd.
                    viewHolder.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventCallback(viewHolder));
                } else if ("UnityAds".equals(adType)) {
                    //UnityAds ad impl
                    UnityAds.show(((BaseActivity) viewHolder.adapter.context), viewHolder.adapter.appConfigManager.getSettings().getUnityRewardPlacementId(),
                            new UnityAdsShowCallback(viewHolder, source, series));
                } else if ("Admob".equals(adType)) {
                    //AdMob ad impl
                    if (viewHolder.adapter.admobRewardedAd == null) {
                        // A null rewarded ad means none is loaded yet. The user gets a toast, and
                        // the dialog still closes below.
                        Toast.makeText(viewHolder.adapter.context, "The rewarded ad wasn't ready yet",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show so it is attached when the
                        // ad opens. DispatchRewardAndMenuHandler with type 1 is the reward
                        // listener passed to show.
                        viewHolder.adapter.admobRewardedAd.setFullScreenContentCallback(new AdFullScreenContentCallback(viewHolder));
                        viewHolder.adapter.admobRewardedAd.show(((BaseActivity) viewHolder.adapter.context), new DispatchRewardAndMenuHandler(viewHolder, source, series, 1));
                    }
                } else if ("Facebook".equals(adType)) {
                    //FB ad impl
                    final InterstitialAd interstitialAd = new InterstitialAd(viewHolder.adapter.context,
                            viewHolder.adapter.appConfigManager.getSettings().getFacebookInterstitialPlacementId());
                    // This branch builds an interstitial rather than a rewarded ad and only loads
                    // it. The dismiss listener gets the ad object along with the source and
                    // series.
                    final InterstitialDismissListener dismissListener =
                            new InterstitialDismissListener(viewHolder, interstitialAd, source, series);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(dismissListener)
                                    .build());

                } else if ("Appodeal".equals(adType)) {
                    //Appodeal ad impl
                    Appodeal.show(((BaseActivity) viewHolder.adapter.context), Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedMediaCallbacks(viewHolder, source, series));

                }
                dialog.dismiss();
                break;
            }
            default: {
                // Plays the first episode of the first season with the first source URL. An empty
                // source, season or episode list throws before the dialog is hidden.
                EpisodeClickAdapterHolder holder = (EpisodeClickAdapterHolder) host;
                ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources =
                        (ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>) payload;
                Media series = (Media) item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(holder.enclosing.adapter.context,
                        sources.get(0).url, series.getSeasons().get(0).getEpisodes().
                                get(0), holder.enclosing.adapter.sessionManager);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Shortcut for the featured-row ad flow. It fixes type to 2 and stores the view holder as
     * host, the series as item and the source string as payload.
     */
    public RewardAdClickListener(FeaturedAdapter.FeaturedViewHolder viewHolder, Media series,
                                 String source, Dialog dialog) {
        this.type = 2;
        this.host = viewHolder;
        this.item = series;
        this.payload = source;
        this.dialog = dialog;
    }
}
