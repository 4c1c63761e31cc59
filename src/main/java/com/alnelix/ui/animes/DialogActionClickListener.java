/*
 * Serves as the single click listener for the play-choice dialogs, with the action picked by an
 * integer type set at construction. Types 0, 1, 3 and any other value start playback of the chosen
 * item through AppUtils and then hide the dialog. Type 2 pauses the in-app player, starts an
 * interstitial from the ad network named in settings, hands the media to that network's listener
 * and then dismisses the dialog. The two Object fields are cast per type, so the caller must pass
 * the pairing that type expects.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.player.activities.AdClickedAction;
import com.alnelix.ui.player.activities.AdClosedAction;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.InterstitialErrorCallback;
import com.alnelix.ui.player.activities.InterstitialLoadedCallback;
import com.alnelix.ui.player.activities.InterstitialOpenedCallback;
import com.alnelix.ui.player.adapters.AppLovinMediaAdListener2;
import com.alnelix.ui.player.adapters.AppodealMediaListener;
import com.alnelix.ui.player.adapters.FacebookInterstitialListener;
import com.alnelix.ui.player.adapters.InterstitialLoadCallback;
import com.alnelix.ui.player.adapters.IronSourceMediaAdListener;
import com.alnelix.ui.player.adapters.MediaAdDisplayListener;
import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.player.adapters.UnityAdsShowCallback;
import com.alnelix.ui.player.adapters.VungleLoadListener2;
import com.alnelix.ui.player.adapters.VunglePlayListener;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppUtils;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is an episode, 1 a latest episode from the home list, 2 an
     * ad before media, and 3 a latest episode from the episode details screen. Every other value
     * is treated as a streaming link.
     */
    public final int type;
    /**
     * Holds a view holder, adapter or activity, depending on type. A mismatch throws
     * ClassCastException in onClick.
     */
    public final Object first;
    /**
     * Holds the item to play, an Episode, LatestEpisodes, Media or String link, again chosen by
     * type.
     */
    public final Object second;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.first;
                Episode episode = (Episode) this.second;
                // Plays the first video of the episode, so an episode with an empty video list
                // throws IndexOutOfBoundsException.
                AppUtils.playEpisode(holder.outer.context, episode.getVideos().get(0).getUrl(), episode,
                        holder.outer.settingsManager);
                // hide() keeps the dialog object alive, unlike the dismiss() used in the ad
                // branch.
                dialog.hide();
                return;
            }
            case 1: {
                LatestEpisodesAdapter adapter = (LatestEpisodesAdapter) this.first;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.second;
                AppUtils.playLatestEpisode(adapter.context, latestEpisode.getLink(), latestEpisode, adapter.sessionManager);
                dialog.hide();
                return;
            }
            case 2: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.first;
                Media media = (Media) this.second;
                ((IxvaRiaMainPlayer) holder.adapter.playerActivity).pausePlayback();
                // Show an interstitial from the ad network chosen in the settings
                String adNetwork = holder.adapter.sessionManager.getSettings().getPlayerAdNetwork();
                // Each network name is compared with a string resource, so the setting must match
                // that resource text exactly. A value matching none of them starts no ad but still
                // pauses playback and dismisses the dialog.
                if (holder.adapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    holder.adapter.applovinInterstitial.showAd();
                    holder.adapter.applovinInterstitial.setListener(new AppLovinMediaAdListener2(holder, media));
                } else if (holder.adapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(holder.adapter.sessionManager.getSettings().getVungleInterstitialId(), new VungleLoadListener2());
                    Vungle.playAd(holder.adapter.sessionManager.getSettings().getVungleInterstitialId(), new AdConfig(),
                            new VunglePlayListener(holder, media));
                } else if (holder.adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceMediaAdListener(holder, media));
                } else if (holder.adapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    MediaAdapter adapter = holder.adapter;
                    // Builds a new Interstitial on every click and stores it on the adapter, so
                    // the callbacks below attach to this latest instance.
                    adapter.appnextInterstitial = new Interstitial(adapter.context, adapter.sessionManager.getSettings().getAppnextPlacementId());
                    holder.adapter.appnextInterstitial.loadAd();
                    holder.adapter.appnextInterstitial.showAd();
                    holder.adapter.appnextInterstitial.setOnAdLoadedCallback(InterstitialLoadedCallback.INSTANCE);
                    holder.adapter.appnextInterstitial.setOnAdOpenedCallback(InterstitialOpenedCallback.ADAPTER);
                    holder.adapter.appnextInterstitial.setOnAdClickedCallback(AdClickedAction.ADAPTER_CLICK);
                    // Only the closed callback gets the holder and media, here with 1 as its type
                    // argument. The other callbacks are shared constants.
                    holder.adapter.appnextInterstitial.setOnAdClosedCallback(new AdClosedAction(holder, media, 1));
                    holder.adapter.appnextInterstitial.setOnAdErrorCallback(InterstitialErrorCallback.ADAPTER);
                } else if (holder.adapter.context.getString(R.string.startapp).equals(adNetwork)) {
                    holder.adapter.startAppAd.showAd(new MediaAdDisplayListener(holder, media));
                } else if (holder.adapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    ((IxvaRiaMainPlayer) holder.adapter.playerActivity).pausePlayback();
                    ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerBindings()).setControllerVisible(false);
                    MediaAdapter adapter = holder.adapter;
                    // Casts adapter.context to the player activity, so in this branch the
                    // adapter's context must be an IxvaRiaMainPlayer. The controller was hidden
                    // just before the ad is shown.
                    UnityAds.show((IxvaRiaMainPlayer) adapter.context, adapter.sessionManager.getSettings().getUnityInterstitialId(),
                            new UnityAdsShowCallback(holder, media));
                } else if (holder.adapter.context.getString(R.string.admob).equals(adNetwork)) {
                    ((IxvaRiaMainPlayer) holder.adapter.playerActivity).pausePlayback();
                    // AdMob loads the ad asynchronously and reports the result to
                    // InterstitialLoadCallback, which gets the holder and media.
                    AdRequest request = new AdRequest.Builder().build();
                    MediaAdapter adapter = holder.adapter;
                    InterstitialAd.load(adapter.context, adapter.sessionManager.getSettings().getAdmobInterstitialId(), request,
                            new InterstitialLoadCallback(holder, media));
                } else if (holder.adapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    MediaAdapter adapter = holder.adapter;
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context,
                            adapter.sessionManager.getSettings().getFacebookInterstitialId());
                    // The listener gets the ad itself as well as the holder and media. It is
                    // attached through the load config before loading starts.
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(holder, ad, media);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (holder.adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.setInterstitialCallbacks(new AppodealMediaListener(holder, media));
                }
                // Dismisses the dialog right after the ad calls are issued, without waiting for
                // any ad to load or close.
                dialog.dismiss();
                return;
            }
            case 3: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.first;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.second;
                AppUtils.playLatestEpisode(activity, latestEpisode.getLink(), latestEpisode, activity.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                // Plays the link against the activity's current media and app settings.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.first;
                String link = (String) this.second;
                AppUtils.playMedia(activity, link, activity.media, activity.appSettings);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Takes the two payload objects and the dialog first and the type last.
     */
    public DialogActionClickListener(Object object, Object object2, Dialog dialog, int i) {
        this.type = i;
        this.first = object;
        this.second = object2;
        this.dialog = dialog;
    }
}
