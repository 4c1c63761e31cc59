/*
 * Handles the confirm button of a dialog opened from one of three list adapters, with the type
 * code choosing both the action and the casts of holder and media. Type 0 removes a Media from
 * favourites and posts a delayed task for the holder. Type 1 runs a task built from the series
 * holder and Series on the io scheduler. Any other type shows an ad from the network named in
 * settings, with listeners that receive the watch-history holder and the History item. Every
 * branch closes the dialog before returning.
 */
package com.alnelix.ui.mylist;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AddToWatchlistTask;
import com.alnelix.ui.player.activities.AdClosedAction;
import com.alnelix.ui.player.activities.InterstitialClickedCallback;
import com.alnelix.ui.player.activities.InterstitialErrorCallback;
import com.alnelix.ui.player.activities.InterstitialLoadedCallback;
import com.alnelix.ui.player.activities.InterstitialOpenedCallback;
import com.alnelix.ui.watchhistory.AppLovinRewardListener;
import com.alnelix.ui.watchhistory.AppodealRewardListener;
import com.alnelix.ui.watchhistory.InterstitialHistoryListener;
import com.alnelix.ui.watchhistory.NoOpLoadAdCallback;
import com.alnelix.ui.watchhistory.RemoveHistoryTask;
import com.alnelix.ui.watchhistory.RewardedAdCallback;
import com.alnelix.ui.watchhistory.RewardedVideoHistoryListener;
import com.alnelix.ui.watchhistory.StartAppAdListener;
import com.alnelix.ui.watchhistory.UnityAdShowListener;
import com.alnelix.ui.watchhistory.VunglePlayCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class MediaDialogClickListener implements View.OnClickListener {
    // Selects which dialog action runs on click
    public final int type;
    /**
     * Its concrete class must match type: MediaViewHolder for 0, SeriesViewHolder for 1,
     * WatchHistoryViewHolder otherwise.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Media, Series or History, in the same order as the holder types.
     */
    public final Object media;
    public final Dialog dialog;

    public MediaDialogClickListener(RecyclerView.ViewHolder holder, Object media, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                // The removal result goes to RemoveWatchlistObserver, which shows a toast when a
                // response arrives or the removal fails.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(mediaViewHolder.outer.watchlistRepository.removeAnimeFromFavorites(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new RemoveWatchlistObserver(mediaViewHolder));
                // Dismissed right after subscribing, because the removal runs on the io scheduler
                // and its result toast arrives later.
                dialog.dismiss();
                // Runs on the main looper 300 ms later, after the dialog has closed, with the
                // holder and action code 2.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.mediarouter.media.MediaListReloadTask(mediaViewHolder, 2), 300);
                return;
            case 1:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.holder;
                Series series = (Series) this.media;
                Dialog dialog2 = this.dialog;
                // The task runs on the io scheduler. Its subscription is added to the adapter's
                // CompositeDisposable, where the adapter can dispose it, and subscribe() attaches
                // no callbacks.
                seriesViewHolder.outer.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new androidx.profileinstaller.MultiInterfaceCallback(seriesViewHolder, series, 6)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog2.dismiss();
                return;
            default:
                WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.holder;
                History history = (History) this.media;
                Dialog dialog3 = this.dialog;
                WatchHistoryAdapter watchHistoryAdapter = watchHistoryViewHolder.adapter;
                // The network name from settings is compared with string resources in turn, so at
                // most one branch runs. A name that matches none, including null, shows no ad and
                // just closes the dialog.
                String adNetwork = watchHistoryAdapter.sessionManager.getSettings().getAdNetwork();
                if (watchHistoryAdapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    // AppLovin shows only if an ad is already loaded, but the listener holding
                    // holder and history is registered in either case, after showAd.
                    if (watchHistoryAdapter.appLovinAd.isReady()) {
                        watchHistoryAdapter.appLovinAd.showAd();
                    }
                    watchHistoryAdapter.appLovinAd.setListener(new AppLovinRewardListener(watchHistoryViewHolder, history));
                } else if (watchHistoryAdapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    // The load callback ignores its results, and play is requested for the same
                    // placement straight away. Only the play callback receives holder and history.
                    Vungle.loadAd(watchHistoryAdapter.sessionManager.getSettings().getVunglePlacementId(), new NoOpLoadAdCallback());
                    Vungle.playAd(watchHistoryAdapter.sessionManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(watchHistoryViewHolder, history));
                } else if (watchHistoryAdapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.showRewardedVideo(watchHistoryAdapter.sessionManager.getSettings().getIronSourceId());
                    // The listener that receives holder and history is registered after the show
                    // call.
                    IronSource.setRewardedVideoListener(new RewardedVideoHistoryListener(watchHistoryViewHolder, history));
                } else if (watchHistoryAdapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    watchHistoryAdapter.appnextAd.showAd();
                    // Load, open, click and error use shared callback instances. Only the close
                    // action carries holder, history and code 3.
                    watchHistoryAdapter.appnextAd.setOnAdLoadedCallback(InterstitialLoadedCallback.INSTANCE);
                    watchHistoryAdapter.appnextAd.setOnAdOpenedCallback(InterstitialOpenedCallback.HISTORY);
                    watchHistoryAdapter.appnextAd.setOnAdClickedCallback(InterstitialClickedCallback.HISTORY_CLICK);
                    watchHistoryAdapter.appnextAd.setOnAdClosedCallback(new AdClosedAction(watchHistoryViewHolder, history, 3));
                    watchHistoryAdapter.appnextAd.setOnAdErrorCallback(InterstitialErrorCallback.HISTORY);
                    watchHistoryAdapter.appnextAd.setOnVideoEndedCallback(MultiRoleFactory.factory0);
                } else if (watchHistoryAdapter.context.getString(R.string.startapp).equals(adNetwork)) {
                    // The video listener with holder and history is set before loading starts,
                    // while the load listener receives only the holder.
                    watchHistoryAdapter.startAppAd.setVideoListener(new RemoveHistoryTask(watchHistoryViewHolder, history));
                    watchHistoryAdapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(watchHistoryViewHolder));
                } else if (watchHistoryAdapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    // The adapter's context must be a BaseActivity, or this cast throws
                    // ClassCastException; the same holds for the AdMob and Appodeal branches.
                    UnityAds.show((BaseActivity) watchHistoryAdapter.context, watchHistoryAdapter.sessionManager.getSettings().getUnityPlacementId(), new UnityAdShowListener(watchHistoryViewHolder, history));
                } else if (watchHistoryAdapter.context.getString(R.string.admob).equals(adNetwork)) {
                    RewardedAd rewardedAd = watchHistoryAdapter.rewardedAd;
                    // No AdMob rewarded ad is loaded yet, so only a toast shows, and the dialog
                    // still closes below.
                    if (rewardedAd == null) {
                        Toast.makeText(watchHistoryAdapter.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(watchHistoryViewHolder));
                        // The reward callback receives holder, history and code 5, while the
                        // full-screen callback receives only the holder.
                        watchHistoryAdapter.rewardedAd.show((BaseActivity) watchHistoryAdapter.context, new AddToWatchlistTask(watchHistoryViewHolder, history, 5));
                    }
                } else if (watchHistoryAdapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    // A new Facebook interstitial is built on each click with the placement from
                    // settings. Its listener receives the ad instance along with holder and
                    // history.
                    InterstitialAd interstitialAd = new InterstitialAd(watchHistoryAdapter.context, watchHistoryAdapter.sessionManager.getSettings().getFacebookPlacementId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialHistoryListener(watchHistoryViewHolder, interstitialAd, history)).build());
                } else if (watchHistoryAdapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show((BaseActivity) watchHistoryAdapter.context, 128);
                    // The rewarded callbacks with holder and history are registered after show is
                    // called.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(watchHistoryViewHolder, history));
                }
                // Runs for every network branch, including no match, so the dialog closes whether
                // or not an ad appeared.
                dialog3.dismiss();
                return;
        }
    }
}
