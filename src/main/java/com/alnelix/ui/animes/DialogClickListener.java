/*
 * Handles a click in a source-picker dialog by switching on a numeric kind fixed at construction,
 * so one listener class serves many screens. Each kind casts the shared owner, data and item
 * fields to the types its caller passed. Most kinds take the VideoSource at position from a list,
 * hand its URL to an AppUtils or holder play method, and then hide the dialog. Kind 0 instead
 * sends the URL to an external video app through an intent, with a store-page fallback. Kind 5
 * starts or prepares an interstitial from the configured ad network and dismisses the dialog.
 * Callers must pair each kind with matching argument types, or onClick throws ClassCastException.
 */
package com.alnelix.ui.animes;

import com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.home.adapters.AdClickedListener;
import com.alnelix.ui.home.adapters.AdLoadedListener2;
import com.alnelix.ui.home.adapters.AdOpenedListener2;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.AppLovinEpisodeAdListener;
import com.alnelix.ui.player.adapters.AppnextAdErrorHandler;
import com.alnelix.ui.player.adapters.AppodealPlaybackInterstitialCallbacks;
import com.alnelix.ui.player.adapters.EpisodeAdListener;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.ui.player.adapters.EpisodeInterstitialLoadCallback;
import com.alnelix.ui.player.adapters.FacebookEpisodeAdListener;
import com.alnelix.ui.player.adapters.StartAppEpisodeCallback;
import com.alnelix.ui.player.adapters.UnityAdsEpisodeCallback;
import com.alnelix.ui.player.adapters.VungleAdLoadCallback2;
import com.alnelix.ui.player.adapters.VungleEpisodeCallback;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler;
import com.alnelix.ui.seriedetails.StreamLinksCallback;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.ui.watchhistory.FallbackResultCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;

/**
 * All inputs are final fields set once in a constructor, so an instance performs the same action
 * on every click.
 */
public final class DialogClickListener implements View.OnClickListener {

    // selects which caller's action runs on click
    public final int kind;

    /**
     * The object whose fields the chosen branch reads to reach a context and settings. Its runtime
     * type must match kind, because each branch casts it without checking.
     */
    public final Object owner;

    /**
     * Usually the ArrayList of VideoSource entries offered in the dialog. For kind 5 it holds a
     * Context instead.
     */
    public final Object data;

    /**
     * Index into data of the source the user picked, so an index outside the list makes get throw
     * IndexOutOfBoundsException. For kind 5 it is an episode position passed on to the ad
     * callbacks.
     */
    public final int position;

    /**
     * What is being played: a History, Episode, Media, LatestEpisodes or HomeContent, depending on
     * kind.
     */
    public final Object item;

    /**
     * The picker dialog, closed after a launch.
     */
    public final Dialog dialog;

    /**
     * Sets the same fields as the next constructor with item and sources in a different parameter
     * order, so either call shape can build any kind.
     */
    public DialogClickListener(Object owner, Object item, ArrayList sources, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.data = sources;
        this.position = position;
        this.dialog = dialog;
    }

    public DialogClickListener(Object owner, ArrayList sources, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = sources;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Builds the kind 5 listener and stores the Context in data, because that branch has no source
     * list to pick from.
     */
    public DialogClickListener(EpisodeAdapter.EpisodeViewHolder holder, Context context, Episode episode, int position,
            Dialog dialog) {
        this.kind = 5;
        this.owner = holder;
        this.data = context;
        this.item = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                HistoryStreamResolveCallback streamResolveCallback = (HistoryStreamResolveCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.data;
                int i = this.position;
                History history = (History) this.item;
                Dialog dialog = this.dialog;
                // Throws NullPointerException here, before any intent is built, if the owner is
                // null.
                Objects.requireNonNull(streamResolveCallback);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((VideoSource) arrayList.get(i)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                // The Bundle returned here is filled by the next call from the activity's
                // settings. It is then attached under two extra keys, so a player reading either
                // key gets the same headers.
                Bundle headers = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", history.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(streamResolveCallback.observer.activity.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    streamResolveCallback.observer.activity.startActivity(intent);
                    // The dialog is hidden only after the launch succeeds, so on failure it stays
                    // open behind the store page.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Falls back to the store page for the same package. If no app handles that
                    // either, the click does nothing more and the dialog stays open.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        streamResolveCallback.observer.activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                    return;
                }
            case 1:
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) this.owner;
                ArrayList animeSources = (ArrayList) this.data;
                int animeIndex = this.position;
                Episode animeEpisode = (Episode) this.item;
                Dialog animeDialog = this.dialog;
                // Passes the chosen VideoSource URL, the episode, and the context and settings
                // reached through the nested outer holders to AppUtils.playEpisode, which performs
                // the launch.
                AppUtils.playEpisode(animeEpisodeHolder.outerHolder.outer.context, ((VideoSource) animeSources.get(animeIndex)).url, animeEpisode, animeEpisodeHolder.outerHolder.outer.settingsManager);
                animeDialog.hide();
                return;
            case 2:
                // Differs from kind 1 only in the path to the context and in passing userManager
                // as the settings argument.
                EpisodeHostCallback episodeHostCallback = (EpisodeHostCallback) this.owner;
                ArrayList hostSources = (ArrayList) this.data;
                int hostIndex = this.position;
                Episode hostEpisode = (Episode) this.item;
                Dialog hostDialog = this.dialog;
                AppUtils.playEpisode(episodeHostCallback.holder.adapter.context, ((VideoSource) hostSources.get(hostIndex)).url, hostEpisode, episodeHostCallback.holder.adapter.userManager);
                hostDialog.hide();
                return;
            case 3:
                EpisodeClickAdapterHolder homeCardHolder = (EpisodeClickAdapterHolder) this.owner;
                ArrayList cardSources = (ArrayList) this.data;
                int cardIndex = this.position;
                Media media = (Media) this.item;
                Dialog cardDialog = this.dialog;
                // Plays the first episode of the first season. A Media with no seasons or no
                // episodes throws IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playWithMxPlayer(homeCardHolder.enclosing.adapter.context, ((VideoSource) cardSources.get(cardIndex)).url, media.getSeasons().get(0).getEpisodes().get(0), homeCardHolder.enclosing.adapter.sessionManager);
                cardDialog.hide();
                return;
            case 4:
                HostsResultCallback streamQualityCallback = (HostsResultCallback) this.owner;
                ArrayList qualitySources = (ArrayList) this.data;
                int qualityIndex = this.position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog qualityDialog = this.dialog;
                // Works like kinds 1 and 2, but passes a whole LatestEpisodes item to
                // playLatestEpisode.
                AppUtils.playLatestEpisode(streamQualityCallback.host.adapter.context, ((VideoSource) qualitySources.get(qualityIndex)).url, latestEpisodes, streamQualityCallback.host.adapter.sessionManager);
                qualityDialog.hide();
                return;
            case 5:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                Context context = (Context) this.data;
                Episode adEpisode = (Episode) this.item;
                int adPosition = this.position;
                Dialog adDialog = this.dialog;
                // The configured network name is compared with string resources in a fixed order,
                // and only the first match runs. A null or unknown name matches none, so no ad
                // call is made, though the dialog is still dismissed below.
                String network = episodeViewHolder.adapter.userManager.getSettings().getInterstitialNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // Shows the adapter's already created ad, then attaches a listener that
                    // receives the holder, episode, position and context.
                    episodeViewHolder.adapter.maxInterstitial.showAd();
                    episodeViewHolder.adapter.maxInterstitial.setListener(new AppLovinEpisodeAdListener(episodeViewHolder, adEpisode, adPosition, context));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    // Requests a load and then immediately asks to play the same placement id,
                    // giving VungleEpisodeCallback the episode details.
                    Vungle.loadAd(episodeViewHolder.adapter.userManager.getSettings().getVunglePlacementId(), new VungleAdLoadCallback2());
                    Vungle.playAd(episodeViewHolder.adapter.userManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleEpisodeCallback(episodeViewHolder, adEpisode, adPosition, context));
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new EpisodeAdListener(episodeViewHolder, adEpisode, adPosition, context));
                } else if (context.getString(R.string.appnext).equals(network)) {
                    episodeViewHolder.adapter.interstitial.showAd();
                    episodeViewHolder.adapter.interstitial.setOnAdLoadedCallback(AdLoadedListener2.EPISODE_LOADED);
                    episodeViewHolder.adapter.interstitial.setOnAdOpenedCallback(AdOpenedListener2.OPENED_EPISODE);
                    episodeViewHolder.adapter.interstitial.setOnAdClickedCallback(AdClickedListener.SECOND);
                    // Only the close callback is tied to this episode: closing the ad calls
                    // playEpisode on the holder with the saved episode, position and context.
                    episodeViewHolder.adapter.interstitial.setOnAdClosedCallback(() -> episodeViewHolder.playEpisode(adEpisode, adPosition, context));
                    episodeViewHolder.adapter.interstitial.setOnAdErrorCallback(AppnextAdErrorHandler.ZERO_KIND);
                } else if (context.getString(R.string.startapp).equals(network)) {
                    episodeViewHolder.adapter.startAppAd.showAd(new StartAppEpisodeCallback(episodeViewHolder, adEpisode, adPosition, context));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    // Casts the context to IxvaRiaMainPlayer, so this branch requires the listener
                    // to have been built with that activity as its context.
                    UnityAds.show((IxvaRiaMainPlayer) context, episodeViewHolder.adapter.userManager.getSettings().getUnityPlacementId(), new UnityAdsEpisodeCallback(episodeViewHolder, adEpisode, adPosition, context));
                } else if (context.getString(R.string.admob).equals(network)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Loads a fresh ad on each click, handing EpisodeInterstitialLoadCallback the
                    // holder, context, episode and position.
                    InterstitialAd.load(context, episodeViewHolder.adapter.userManager.getSettings().getAdmobInterstitialId(), adRequest, new EpisodeInterstitialLoadCallback(episodeViewHolder, context, adEpisode, adPosition));
                } else if (context.getString(R.string.facebook).equals(network)) {
                    // Creates a new ad object per click with the configured id. The listener
                    // receives that ad object along with the episode details.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, episodeViewHolder.adapter.userManager.getSettings().getFacebookInterstitialId());
                    FacebookEpisodeAdListener facebookEpisodeAdListener = new FacebookEpisodeAdListener(episodeViewHolder, interstitialAd, adEpisode, adPosition, context);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookEpisodeAdListener).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    // Only registers callbacks; this branch makes no load or show call.
                    Appodeal.setInterstitialCallbacks(new AppodealPlaybackInterstitialCallbacks(episodeViewHolder, context, adEpisode, adPosition));
                }
                // Unlike hide in the other branches, dismiss closes the dialog for good. It runs
                // whichever network branch matched, including none.
                adDialog.dismiss();
                return;
            case 6:
                ItemPlayHandler searchResultHolder = (ItemPlayHandler) this.owner;
                Media resultMedia = (Media) this.item;
                ArrayList resultSources = (ArrayList) this.data;
                int resultIndex = this.position;
                Dialog resultDialog = this.dialog;
                // Plays through the holder's own playMovieLink, passing the media's stream option
                // along with the chosen URL.
                searchResultHolder.holder.playMovieLink(resultMedia, ((VideoSource) resultSources.get(resultIndex)).url, resultMedia.getStreamOption());
                resultDialog.hide();
                return;
            case 7:
                ItemPlayHandler searchMovieHolder = (ItemPlayHandler) this.owner;
                ArrayList movieSources = (ArrayList) this.data;
                int movieIndex = this.position;
                Media movieMedia = (Media) this.item;
                Dialog movieDialog = this.dialog;
                // Like kind 3, plays the first episode of the first season, so an empty seasons or
                // episodes list throws before the dialog is hidden.
                AppUtils.playEpisode(searchMovieHolder.holder.adapter.context, ((VideoSource) movieSources.get(movieIndex)).url, movieMedia.getSeasons().get(0).getEpisodes().get(0), searchMovieHolder.holder.adapter.sessionManager);
                movieDialog.hide();
                return;
            case 8:
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) this.owner;
                ArrayList serieSources = (ArrayList) this.data;
                int serieIndex = this.position;
                LatestEpisodes serieLatestEpisodes = (LatestEpisodes) this.item;
                Dialog serieDialog = this.dialog;
                // The activity itself serves as the context and supplies settingsManager.
                AppUtils.playLatestEpisode(streamSourcesCallback.activity, ((VideoSource) serieSources.get(serieIndex)).url, serieLatestEpisodes, streamSourcesCallback.activity.settingsManager);
                serieDialog.hide();
                return;
            case 9:
                StreamLinksCallback streamLinksCallback = (StreamLinksCallback) this.owner;
                HomeContent homeContent = (HomeContent) this.item;
                ArrayList linkSources = (ArrayList) this.data;
                int linkIndex = this.position;
                Dialog linkDialog = this.dialog;
                Objects.requireNonNull(streamLinksCallback);
                // Launches the first episode in the content with the chosen URL and hides the
                // dialog. With an empty episode list nothing launches and the dialog stays open.
                for (Episode episode : homeContent.getEpisodes()) {
                    AppUtils.playEpisode(streamLinksCallback.host.activity, ((VideoSource) linkSources.get(linkIndex)).url, episode, streamLinksCallback.host.activity.settingsManager);
                    linkDialog.hide();
                    break;
                }
                return;
            default:
                // Any kind not listed, including negatives and values above 9, lands here and must
                // supply a FallbackResultCallback and HomeContent, or the casts throw.
                FallbackResultCallback fallbackResultCallback = (FallbackResultCallback) this.owner;
                ArrayList fallbackSources = (ArrayList) this.data;
                int fallbackIndex = this.position;
                HomeContent historyContent = (HomeContent) this.item;
                Dialog fallbackDialog = this.dialog;
                // Uses the first episode of the content, so an empty list throws
                // IndexOutOfBoundsException, whereas kind 9 simply leaves the dialog open.
                AppUtils.playEpisode(fallbackResultCallback.owner.viewHolder.adapter.context, ((VideoSource) fallbackSources.get(fallbackIndex)).url, historyContent.getEpisodes().get(0), fallbackResultCallback.owner.viewHolder.adapter.sessionManager);
                fallbackDialog.hide();
                return;
        }
    }
}
