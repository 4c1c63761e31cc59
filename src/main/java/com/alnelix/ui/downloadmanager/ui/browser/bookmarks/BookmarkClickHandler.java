/*
 * Runs one of several unrelated click actions, picked by the kind given at construction, with
 * target, payload and extra as that action's arguments. Each case casts the three slots to the
 * types it expects, so whoever builds the handler must pass objects that match the kind. Kind 0
 * returns a bookmark from the bookmarks screen, 1 observes a stored download row, and 2, 3 and the
 * default hand a link to download helpers. Kind 4 runs an anime action on a background scheduler,
 * 5 shows an interstitial for the configured ad network, and 6 decides how a series episode may be
 * played. The handler keeps no state between clicks beyond its four final fields.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.mediarouter.media.MenuCommentActionDispatcher;
import androidx.mediarouter.media.r;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.alnelix.ui.downloadmanager.ui.main.DownloadMediaObserver;
import com.alnelix.ui.home.DismissDialogClickListener;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.RewardedAdClickListener;
import com.alnelix.ui.mylist.AnimeListAdapter;
import com.alnelix.ui.moviedetails.AdClickedListener;
import com.alnelix.ui.moviedetails.AdClosedCallback;
import com.alnelix.ui.moviedetails.AdLoadedListener;
import com.alnelix.ui.moviedetails.AdOpenedListener;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.AdmobLoadCallback;
import com.alnelix.ui.player.adapters.AppnextAdErrorCallback;
import com.alnelix.ui.player.adapters.AppodealInterstitialListener2;
import com.alnelix.ui.player.adapters.FacebookInterstitialListener4;
import com.alnelix.ui.player.adapters.IronSourceMediaListener;
import com.alnelix.ui.player.adapters.MaxUnlockListener;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;
import com.alnelix.ui.player.adapters.StartAppDisplayListener;
import com.alnelix.ui.player.adapters.UnityShowListener;
import com.alnelix.ui.player.adapters.VunglePlayAdCallback2;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.AppUtils;
import com.alnelix.util.MediaUtils;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class BookmarkClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value outside 0 to 6 falls through to the default
     * watch-history branch.
     */
    public final int kind;
    /**
     * Untyped arguments of the selected branch, cast again on every click; their required types
     * change with kind, and a mismatch throws ClassCastException.
     */
    public final Object target, payload, extra;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BrowserBookmarksAdapter.BookmarkViewHolder viewHolder = (BrowserBookmarksAdapter.BookmarkViewHolder) target;
                BrowserBookmarksAdapter.BookmarkClickListener listener = (BrowserBookmarksAdapter.BookmarkClickListener) payload;
                BrowserBookmarkItem item = (BrowserBookmarkItem) extra;
                // A click on a row that is currently selected does nothing, so taps made during
                // multi-selection never open the bookmark; a null listener disables the action as
                // well.
                if (!viewHolder.selected && listener != null) {
                    // The listener has to be the BrowserBookmarksActivity itself, or this cast
                    // throws.
                    Activity activity = (BrowserBookmarksActivity) listener;
                    Intent resultIntent = new Intent("action_open_bookmark");
                    resultIntent.putExtra("bookmark", item);
                    // The bookmark goes back to the caller as the "bookmark" extra of a RESULT_OK
                    // intent, and the activity finishes right after setting it.
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                }
                return;
            }
            case 1: {
                DownloadListAdapter.ViewHolder holder = (DownloadListAdapter.ViewHolder) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                Context context = (Context) extra;
                MediaRepository repository = holder.outer.repository;
                // mediaId is stored as text; a non-numeric value makes parseInt throw
                // NumberFormatException before any lookup is made.
                int mediaId = Integer.parseInt(downloadItem.info.mediaId);
                // The context is used as the lifecycle owner, so it must be a BaseActivity;
                // DownloadMediaObserver gets the holder, context and item to act when the row is
                // delivered.
                repository.downloadDao.getById(mediaId)
                        .observe((BaseActivity) context, new DownloadMediaObserver(holder, context, downloadItem));
                return;
            }
            case 2: {
                LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                Dialog dialog = (Dialog) extra;
                MediaUtils.downloadLatestEpisode(holder.adapter.context, episode.getLink(), episode, holder.adapter.sessionManager);
                // hide() only hides the window, unlike the dismiss() used in cases 3 to 5, so this
                // dialog is not dismissed.
                dialog.hide();
                return;
            }
            case 3: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) target;
                String url = (String) payload;
                Dialog dialog = (Dialog) extra;
                DownloadAdapter adapter = holder.adapter;
                // The adapter's media and manager are passed with a null fourth argument and
                // false, whereas the default branch calls the same helper with null media and
                // true.
                AppUtils.startDownload(adapter.context, url, adapter.media, adapter.manager, null, false);
                dialog.dismiss();
                return;
            }
            case 4: {
                AnimeListAdapter.AnimeViewHolder holder = (AnimeListAdapter.AnimeViewHolder) target;
                Animes anime = (Animes) payload;
                Dialog dialog = (Dialog) extra;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.outerAdapter().disposables;
                // Wrapping the action in a Completable subscribed on the io scheduler keeps
                // MenuCommentActionDispatcher off the main thread. Adding the subscription to the
                // adapter's CompositeDisposable lets it be disposed along with the adapter's other
                // work. The dialog closes at once, without waiting for the action.
                MenuCommentActionDispatcher action = new MenuCommentActionDispatcher(holder, anime, 4);
                disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(action)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog.dismiss();
                return;
            }
            case 5: {
                MediaPagingAdapter.MediaViewHolder holder = (MediaPagingAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                Dialog dialog = (Dialog) extra;
                ((IxvaRiaMainPlayer) holder.adapter.player).pausePlayback();
                // Show the interstitial of the configured ad network
                String adNetwork = holder.adapter.settingsManager.getSettings().getAdNetwork();
                // Playback has already been paused at this point. The network name from settings
                // is compared with string resources, except Appodeal, which is matched against a
                // literal. If no name matches, no ad is shown and only the dialog is dismissed.
                if (holder.adapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    holder.adapter.applovinAd.showAd();
                    // The listener is attached right after showAd() and carries the holder and
                    // media so that its callbacks can act on this item.
                    holder.adapter.applovinAd.setListener(new MaxUnlockListener(holder, media));
                } else if (holder.adapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.playAd(holder.adapter.settingsManager.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayAdCallback2(holder, media));
                } else if (holder.adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    MediaPagingAdapter adapter = holder.adapter;
                    // Loading starts before the listener is registered, and
                    // IronSourceMediaListener is given the adapter and media rather than the
                    // holder.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceMediaListener(adapter, media));
                } else if (holder.adapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    // All five Appnext callbacks are replaced: load, open and click get shared
                    // no-op listeners, errors go to a shared callback, and only the close callback
                    // carries the holder and media.
                    holder.adapter.appnextAd.showAd();
                    holder.adapter.appnextAd.setOnAdLoadedCallback(AdLoadedListener.NOOP_0);
                    holder.adapter.appnextAd.setOnAdOpenedCallback(AdOpenedListener.NOOP_0);
                    holder.adapter.appnextAd.setOnAdClickedCallback(AdClickedListener.NOOP_0);
                    holder.adapter.appnextAd.setOnAdClosedCallback(new AdClosedCallback(holder, media, 1));
                    holder.adapter.appnextAd.setOnAdErrorCallback(AppnextAdErrorCallback.ZERO_KIND);
                } else if (holder.adapter.context.getString(R.string.startapp).equals(adNetwork)) {
                    MediaPagingAdapter adapter = holder.adapter;
                    adapter.startAppAd.showAd(new StartAppDisplayListener(adapter, media));
                } else if (holder.adapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    MediaPagingAdapter adapter = holder.adapter;
                    ((IxvaRiaMainPlayer) adapter.player).pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) adapter.context).getPlayerBindings()).setPlaying(false);
                    // Playback is paused and the bindings marked not playing first;
                    // adapter.context must be the IxvaRiaMainPlayer for these casts.
                    UnityAds.show((IxvaRiaMainPlayer) adapter.context, adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityShowListener(adapter, media));
                } else if (holder.adapter.context.getString(R.string.admob).equals(adNetwork)) {
                    MediaPagingAdapter adapter = holder.adapter;
                    ((IxvaRiaMainPlayer) adapter.player).pausePlayback();
                    // Here AdMob only requests the interstitial; AdmobLoadCallback gets the load
                    // result together with the adapter and media.
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(adapter.context, adapter.settingsManager.getSettings().getAdUnitIdInterstitial(), request, new AdmobLoadCallback(adapter, media));
                } else if (holder.adapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    MediaPagingAdapter adapter = holder.adapter;
                    // A new Facebook interstitial is built on every click, and its listener,
                    // attached through the load config, also holds this ad object.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener4 adListener = new FacebookInterstitialListener4(adapter, ad, media);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    MediaPagingAdapter adapter = holder.adapter;
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(adapter, media));
                }
                dialog.dismiss();
                return;
            }
            case 6: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media = (Media) payload;
                History history = (History) extra;
                int marker = SerieDetailsActivity.DEFAULT_INDEX;
                // The first matching branch wins. Premium 1 with r.d returning 1 prepares the
                // token manager and plays. Premium 0 with watchAdsToUnlock 1 and r.d returning 0
                // shows the subscribe dialog. Premium 0 plays if watchAdsToUnlock is 0 or r.d
                // returns 1. Anything else, such as premium 1 with r.d returning 0, shows the
                // premium dialog.
                if (media.getPremium() == 1 && r.d(activity.authManager) == 1) {
                    activity.tokenManager.prepare();
                    activity.openPlayer(history, media);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && r.d(activity.authManager) == 0) {
                    // Offer a subscription or a rewarded ad before playing
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Back presses and outside touches do not cancel this dialog.
                    dialog.setCancelable(false);
                    // The params are taken from the dialog window here. They are changed to bottom
                    // gravity (80) with width and height -1 (match parent), then applied only
                    // after show() at the end of this branch.
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The go-pro view gets the activity and dialog, while the watch-ads view also
                    // receives the history and media it needs for this episode.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener2(activity, dialog, 10));
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardedAdClickListener(activity, history, media, dialog, 3));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogClickListener(dialog, 12));
                    dialog.show();
                    // The attributes are set after show(), so they apply to the window that is now
                    // showing.
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    activity.openPlayer(history, media);
                } else if (r.d(activity.authManager) == 1 && media.getPremium() == 0) {
                    activity.openPlayer(history, media);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                return;
            }
            default: {
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction action = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction) target;
                HomeContent content = (HomeContent) payload;
                Dialog dialog = (Dialog) extra;
                // Only the first video of the first episode is used; an empty episodes or videos
                // list makes get(0) throw IndexOutOfBoundsException.
                AppUtils.startDownload(action.viewHolder.adapter.context,
                        ((EpisodeSource) ((Episode) content.getEpisodes().get(0)).getVideos().get(0)).getLink(),
                        null, action.viewHolder.adapter.sessionManager,
                        content.getEpisodes().get(0), true);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * kind comes last here although it is the first field assigned; the three objects must match
     * the casts of the branch that kind selects.
     */
    public BookmarkClickHandler(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
