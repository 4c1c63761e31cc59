/*
 * Runs one of several unrelated click actions, picked by the integer kind fixed at construction.
 * target, payload and extra are untyped, and each branch casts them to the types it needs, so the
 * caller must pass matching objects for that kind or onClick throws ClassCastException. Branches
 * swap visible views, start a download, run a watchlist action in the background, gate media
 * behind an interstitial from the configured ad network, send a share intent, or start a stream
 * from watch history. Any kind other than 0 to 4 runs the watch history branch.
 */
package com.alnelix.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BookmarkMenuHandler;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.player.activities.AppnextClickedCallback;
import com.alnelix.ui.player.activities.AppnextErrorCallback;
import com.alnelix.ui.player.activities.AppnextLoadedCallback;
import com.alnelix.ui.player.activities.AppnextOpenedCallback;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.AppLovinMediaAdListener;
import com.alnelix.ui.player.adapters.AppnextAdCloseListener;
import com.alnelix.ui.player.adapters.AppodealInterstitialCallbacks;
import com.alnelix.ui.player.adapters.EmptyVungleLoadCallback;
import com.alnelix.ui.player.adapters.FacebookInterstitialListener2;
import com.alnelix.ui.player.adapters.GoogleInterstitialLoadCallback;
import com.alnelix.ui.player.adapters.MediaAdListener;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.alnelix.ui.player.adapters.StartAppUnlockListener;
import com.alnelix.ui.player.adapters.UnityUnlockListener;
import com.alnelix.ui.player.adapters.VunglePlaybackCallback;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppUtils;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

/**
 * The four fields are final and set once, so one instance always repeats the same action on the
 * same objects.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 4 have their own cases, and every other value, including
     * negatives, reaches default.
     */
    public final int kind;
    /**
     * The meaning of target, payload and extra depends on kind: target is a view, view holder or
     * activity; payload is an item or a title; extra is a view, dialog or slug.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * kind comes last in the parameter list but decides how the first three are read.
     */
    public ActionClickListener(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            // Shows the first view and hides both buttons; a repeated click leaves the same state.
            case 0: {
                TextView _free = (TextView) target;
                Button openTrial = (Button) payload;
                ImageButton onlyFree = (ImageButton) extra;
                int id = HomeFragment.INIT_FLAG;
                _free.setVisibility(View.VISIBLE);
                openTrial.setVisibility(View.GONE);
                onlyFree.setVisibility(View.GONE);
                break;
            }
            // Starts the download for the chosen link, passing the link's own URL as the second
            // argument, then closes the dialog the choice was made in.
            case 1: {
                DownloadAdapter.DownloadViewHolder self = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink sbLink = (StreamLink) payload;
                Dialog d = (Dialog) extra;
                final int typeIndex = DownloadAdapter.DownloadViewHolder
                        .typeIndex;
                self.startDownload(sbLink, sbLink.getLink());
                d.dismiss();
                break;
            }
            case 2: {
                WatchlistAdapter.WatchlistViewHolder self = (WatchlistAdapter.WatchlistViewHolder) target;
                Media media = (Media) payload;
                Dialog dialog = (Dialog) extra;
                // The adapter's CompositeDisposable owns the subscription, so clearing it cancels
                // the action if it has not run yet.
                io.reactivex.rxjava3.disposables.CompositeDisposable presentDisposables = self.outer.disposables;
                // The handler is built as action variant 3 for this holder and media and is
                // wrapped in a Completable, so it runs once per subscription.
                BookmarkMenuHandler subscription = new BookmarkMenuHandler(self,
                        media, 3);
                // The action runs on the IO scheduler; the dialog below closes at once, without
                // waiting for it to finish.
                presentDisposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(subscription)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe());
                dialog.dismiss();
                break;
            }
            // Kind 3: the ad network name from settings is compared with each network's string
            // resource, and the first match picks the SDK. Both `host` and `context` are cast to
            // IxvaRiaMainPlayer, so this branch only works inside that activity.
            case 3: {
                PlayerMediaAdapter.MediaViewHolder self = (PlayerMediaAdapter.MediaViewHolder) target;
                com.alnelix.data.local.entity.Media media = (com.alnelix.data.local.entity.Media) payload;
                Dialog dialog = (Dialog) extra;
                ((IxvaRiaMainPlayer) self.adapter.host)
                        .pausePlayback();
                // The ad network setting is tested with equals on each resource string, so a null
                // or unmatched value runs no SDK branch, and the player stays paused while the
                // dialog is still dismissed.
                String advertisement = self.adapter.userPrefs.getSettings().getAdNetwork();

                if (self.adapter.context.getString(R.string.applovin)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    // The listener is given the view holder and the media; it is attached after
                    // showAd is called.
                    self.adapter.applovinInterstitial.showAd();
                    self.adapter.applovinInterstitial.setListener(new AppLovinMediaAdListener(self, media));
                } else if (self.adapter.context.getString(R.string.vungle)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);

                    // The placement from settings is used twice: once for loadAd and once for
                    // playAd. Only the playback callback receives the holder and media.
                    Vungle.loadAd(self.adapter.userPrefs.getSettings().getVungleInterstitialPlacement(),
                            new EmptyVungleLoadCallback());

                    Vungle.playAd(self.adapter.userPrefs.getSettings()
                                    .getVungleInterstitialPlacement(), new AdConfig(),
                            new VunglePlaybackCallback(self, media));

                } else if (self.adapter.context.getString(R.string.ironsource)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);
                    // The listener built from the holder and media is registered after
                    // loadInterstitial is called.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new MediaAdListener(self, media));

                } else if (self.adapter.context.getString(R.string.appnext)
                        .equals(advertisement)) {

                    // Unlike the other branches, this one neither repeats pausePlayback nor stops
                    // the player controller. Only the close callback gets the holder and media;
                    // the loaded, opened, clicked and error callbacks are shared INSTANCE
                    // singletons.
                    self.adapter.appnextInterstitial.showAd();
                    self.adapter.appnextInterstitial.setOnAdLoadedCallback(AppnextLoadedCallback.INSTANCE);
                    self.adapter.appnextInterstitial.setOnAdOpenedCallback(AppnextOpenedCallback.INSTANCE);
                    self.adapter.appnextInterstitial.setOnAdClickedCallback(AppnextClickedCallback.INSTANCE);
                    self.adapter.appnextInterstitial.setOnAdClosedCallback(new AppnextAdCloseListener(self, media));
                    self.adapter.appnextInterstitial.setOnAdErrorCallback(AppnextErrorCallback.INSTANCE);


                } else if (self.adapter.context.getString(R.string.startapp)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);
                    // The StartApp and Unity listeners take the adapter rather than the view
                    // holder, together with the media.
                    self.adapter.startAppInterstitial.showAd(new StartAppUnlockListener(self.adapter, media));

                } else if (self.adapter.context.getString(R.string.unityads)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);
                    // UnityAds.show needs an Activity, so the adapter's context is cast to the
                    // player activity.
                    UnityAds.show(((IxvaRiaMainPlayer) self.adapter.context),
                            self.adapter.userPrefs.getSettings().getUnityInterstitialPlacement(),
                            new UnityUnlockListener(self.adapter, media));

                } else if (self.adapter.context.getString(R.string.admob)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);

                    // InterstitialAd.load is asynchronous; the callback receives the result later
                    // along with the adapter and media.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(self.adapter.context,
                            self.adapter.userPrefs.getSettings().getAdUnitIdInterstitial(),
                            adRequest, new GoogleInterstitialLoadCallback(self.adapter, media));

                } else if (self.adapter.context.getString(R.string.facebook)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);
                    com.facebook.ads.InterstitialAd interstitialAd;
                    // A new interstitial object is created on each click for the configured
                    // placement.
                    interstitialAd = new com.facebook.ads.InterstitialAd(self.adapter.context,
                            self.adapter.userPrefs.getSettings()
                                    .getFacebookInterstitialPlacement());

                    // The listener gets the same ad instance it is attached to, together with the
                    // adapter and media.
                    FacebookInterstitialListener2 backlistener = new FacebookInterstitialListener2(self.adapter, interstitialAd, media);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                            .withAdListener(backlistener)
                            .build();

                    // The listener travels inside the load config rather than being set on the ad
                    // directly.
                    interstitialAd.loadAd(loadAdConfig);
                } else if (self.adapter.context.getString(R.string.appodeal)
                        .equals(advertisement)) {
                    ((IxvaRiaMainPlayer) self.adapter.host)
                            .pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) self.adapter.context)
                            .getPlayerController())
                            .setPlayWhenReady(false);
                    // This branch only registers callbacks carrying the adapter and media for
                    // interstitial events.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(self.adapter, media));
                }

                // Runs after whichever SDK call was made returns, not when an ad closes.
                dialog.dismiss();

                break;
            }
            case 4: {
                // Builds a plain-text share message. With title Alpha, the text begins "Seen
                // 'Alpha' on ", followed by the app name and "  yet ?", with the double spaces
                // kept. The streaming link built from the slug and the app URL from settings come
                // after that.
                StreamingetailsActivity self = (StreamingetailsActivity) target;
                String title = (String) payload;
                String slug = (String) extra;
                int index = StreamingetailsActivity
                        .DEFAULT_INDEX;

                // No chooser wraps the intent; if no installed app accepts ACTION_SEND with
                // text/plain, startActivity throws ActivityNotFoundException.
                Intent s = new Intent();
                s.setAction(Intent.ACTION_SEND);
                // The text goes into a Bundle that putExtras merges into the intent, which has the
                // same effect as putExtra on EXTRA_TEXT.
                Bundle b = new Bundle();
                b.putString(Intent.EXTRA_TEXT, "Seen  '" +
                        title + "' on " +
                        self.appSettings.getSettings()
                                .getAppName() + "  yet ?" + Uri.parse(
                        "https://app.example/streaming/" + slug) +
                        " -  Install the application via " + Uri.parse(self.appSettings.getSettings()
                        .getAppUrl()));
                s.putExtras(b);
                s.setType("text/plain");
                self.startActivity(s);
                break;
            }
            default: {
                // Plays only the first video of the media; an empty video list makes get(0) throw
                // IndexOutOfBoundsException before anything starts.
                WatchHistoryItemHolder self = (WatchHistoryItemHolder) target;
                Media media = (Media) payload;
                Dialog dialog = (Dialog) extra;
                Context context = self.viewHolder.adapter.context;
                String streamUrl = media.getVideos()
                        .get(0)
                        .getLink();
                SessionManager session = self.viewHolder.adapter.sessionManager;
                // startStream receives both the first video's link and the video object itself,
                // plus the media it belongs to.
                AppUtils.startStream(context, streamUrl, media, media.getVideos()
                        .get(0));
                // hide keeps the dialog instance alive rather than dismissing it as the other
                // branches do, so it can be shown again.
                dialog.hide();
                break;
            }
        }
    }
}
