/*
 * Routes a click in a link or host picker dialog to one of thirteen actions, chosen by the kind
 * given at construction. The constructors store up to four objects and an index in generic fields,
 * and onClick casts them back to the types its branch expects. The caller must therefore pair each
 * kind with matching objects in the matching slots, or the click throws ClassCastException. Most
 * branches take the stream URL at position from a list of resolved video sources, pass it to a
 * player, cast, browser or ad flow, and then hide or dismiss the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.EpisodeCollection;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.EpisodeAdDisplayListener;
import com.alnelix.ui.home.adapters.AppodealRewardedCallbacks;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.home.adapters.AdClosedDispatcher;
import com.alnelix.ui.home.adapters.AdErrorListener;
import com.alnelix.ui.home.adapters.AdLoadedListener;
import com.alnelix.ui.home.adapters.AdOpenedListener;
import com.alnelix.ui.home.adapters.AdClickListener;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.ui.watchhistory.FallbackResultCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.ui.seriedetails.LinksResultCallback;
import com.alnelix.util.AppUtils;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.alnelix.ui.player.adapters.AppodealInterstitialListener;
import com.alnelix.ui.player.adapters.IronSourceInterstitialListener;
import com.alnelix.ui.player.adapters.VungleAdLoadCallback;
import com.alnelix.ui.player.adapters.VunglePlayCallback;
import com.alnelix.ui.player.adapters.AppLovinInterstitialListener;
import com.alnelix.ui.player.adapters.StartAppEpisodeListener;
import com.alnelix.ui.player.adapters.UnityEpisodeListener;
import com.alnelix.ui.player.adapters.AdMobInterstitialLoadCallback;
import com.alnelix.ui.player.adapters.FacebookInterstitialListener3;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class DialogActionListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 11 each have their own case, and 12, set only by the
     * DialogMaker constructor, falls to the default case like any other value.
     */
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object payload;
    public final KeyEvent.Callback dialog; // a Dialog, or the third RadioButton for DialogMaker
    /**
     * Index into the items list in most branches; in case 9 it indexes the episode's own sources,
     * in case 10 the media's stream links, and case 8 forwards it unchanged.
     */
    public final int position;

    /**
     * Used for a radio-button choice in DialogMaker: the three buttons fill items, payload and
     * dialog, and kind 12 sends the click to the default case.
     */
    public DialogActionListener3(DialogMaker dialogMaker, RadioButton first, RadioButton second, RadioButton third, int p4) {
        this.kind = 12;
        this.owner = dialogMaker;
        this.items = first;
        this.payload = second;
        this.dialog = third;
        this.position = p4;
    }

    public DialogActionListener3(HostsResultCallback hostsResultCallback, LatestEpisodes latestEpisodes,
            ArrayList<VideoSource> episodes, int pos, Dialog dialog) {
        this.kind = 2;
        this.owner = hostsResultCallback;
        this.payload = latestEpisodes;
        this.items = episodes;
        this.position = pos;
        this.dialog = dialog;
    }

    /**
     * Generic form whose argument order puts the index before the payload; which of owner, items
     * and payload hold what depends on the kind the caller passes.
     */
    public DialogActionListener3(Object obj, Object obj2, int pos, Object obj3, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.items = obj2;
        this.position = pos;
        this.payload = obj3;
        this.dialog = dialog;
    }

    /**
     * Same fields as the constructor above with payload and index swapped in the argument list, so
     * a caller can pick whichever order suits its values.
     */
    public DialogActionListener3(Object obj, Object obj2, Object obj3, int pos, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.items = obj2;
        this.payload = obj3;
        this.position = pos;
        this.dialog = dialog;
    }

    public DialogActionListener3(Object obj, Episode episode, int pos, ArrayList<?> list, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.payload = episode;
        this.position = pos;
        this.items = list;
        this.dialog = dialog;
    }

    /**
     * Every branch casts its fields back to concrete types first, so a kind paired with the wrong
     * objects fails here at click time, not at construction.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Opens the chosen source in VLC by naming its package on a VIEW intent with a video
            // MIME type, adding title, poster and a User-Agent header bundle.
            case 0: {
                HistoryStreamResolveCallback cb = (HistoryStreamResolveCallback) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                History history = (History) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                Objects.requireNonNull(cb);
                Intent intent = new Intent("android.intent.action.VIEW");
                String url = videoSources.get(pos).url;
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", history.getPosterPath());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(cb.observer.activity.settingsManager,
                        bundle, "User-Agent");
                // The same header bundle goes under two extra keys, so players that read either
                // key receive the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when VLC starts; if VLC is not installed, the catch
                // opens its store page instead and the dialog stays up.
                try {
                    cb.observer.activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent market = new Intent("android.intent.action.VIEW");
                    market.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        cb.observer.activity.startActivity(market);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                return;
            }
            // Plays a latest episode, optionally after an ad, according to the ad network named in
            // settings; hostName is only forwarded to the ad listeners.
            case 1: {
                LatestEpisodesAdapter.EpisodeViewHolder ev = (LatestEpisodesAdapter.EpisodeViewHolder) this.owner;
                LatestEpisodes ep = (LatestEpisodes) this.items;
                int pos = this.position;
                String hostName = (String) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                // Only the StartApp and Appodeal branches wait on an ad; each of the others calls
                // playEpisode right away. If the setting matches no listed name, nothing plays,
                // but the dialog still closes below.
                String ad = ev.adapter.sessionManager.getSettings().getAdNetwork();
                if ("Vungle".equals(ad)) {
                    ev.playEpisode(ep, pos);
                } else if ("AppNext".equals(ad)) {
                    ev.playEpisode(ep, pos);
                } else if ("Ironsource".equals(ad)) {
                    ev.playEpisode(ep, pos);
                } else if ("StartApp".equals(ad)) {
                    ev.adapter.startAppAd.showAd(new EpisodeAdDisplayListener(ev, hostName, ep, pos));
                } else if ("UnityAds".equals(ad)) {
                    ev.playEpisode(ep, pos);
                } else if ("Admob".equals(ad)) {
                    ev.playEpisode(ep, pos);
                } else if ("Facebook".equals(ad)) {
                    ev.playEpisode(ep, pos);
                } else if ("Appodeal".equals(ad)) {
                    Appodeal.show((BaseActivity) ev.adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(ev, hostName, ep, pos));
                } else if ("Auto".equals(ad)) {
                    // nextInt(7) gives 0 to 6: 0 shows a StartApp ad, 2 an Appodeal rewarded
                    // video, and the other five values play at once, so playback without an ad
                    // happens five times in seven.
                    switch (new Random().nextInt(7)) {
                        case 0:
                            ev.adapter.startAppAd.showAd(new EpisodeAdDisplayListener(ev, hostName, ep, pos));
                            break;
                        case 1:
                            ev.playEpisode(ep, pos);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) ev.adapter.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(ev, hostName, ep, pos));
                            break;
                        case 3:
                            ev.playEpisode(ep, pos);
                            break;
                        case 4:
                            ev.playEpisode(ep, pos);
                            break;
                        case 5:
                            ev.playEpisode(ep, pos);
                            break;
                        case 6:
                            ev.playEpisode(ep, pos);
                            break;
                        default:
                            ev.playEpisode(ep, pos);
                            break;
                    }
                }
                // dismiss, unlike hide, removes the dialog for good; it runs whichever ad branch
                // was taken, while ad-based playback continues in the listeners.
                dialog.dismiss();
                return;
            }
            // Hands the chosen source URL to the static onLoadStream with the callback's host view
            // holder and the latest episode.
            case 2: {
                HostsResultCallback cb = (HostsResultCallback) this.owner;
                LatestEpisodes ep = (LatestEpisodes) this.payload;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                Dialog dialog = (Dialog) this.dialog;
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(cb.host, ep, videoSources.get(pos).url);
                dialog.hide();
                return;
            }
            // Plays the chosen source through AppUtils.playWithVlc, labelled with the first
            // episode of the media's first season; an empty season or episode list throws
            // IndexOutOfBoundsException.
            case 3: {
                EpisodeClickAdapterHolder h = (EpisodeClickAdapterHolder) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.playWithVlc(h.enclosing.adapter.context,
                        videoSources.get(pos).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        h.enclosing.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Sends the chosen source to a cast device, using the current cast session looked up
            // from the host adapter's context.
            case 4: {
                HostsResultCallback cb = (HostsResultCallback) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                LatestEpisodes ep = (LatestEpisodes) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.castToDevice(androidx.appcompat.DialogCastHelpers.currentCastSession(cb.host.adapter.context),
                        videoSources.get(pos).url,
                        ep,
                        cb.host.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Shows an interstitial from the configured ad network before playing an episode in
            // the player; each listener receives cb, episode, pos and ctx, so the step after the
            // ad is decided there.
            case 5: {
                PlayerAdapterHolder.EpisodeCallback cb = (PlayerAdapterHolder.EpisodeCallback) this.owner;
                Context ctx = (Context) this.items;
                Episode episode = (Episode) this.payload;
                int pos = this.position;
                Dialog dialog = (Dialog) this.dialog;
                String ad = cb.adapter.settingsManager.getSettings().getAdNetwork();
                // AppLovin is matched against a string resource, the other networks against fixed
                // names, so changing that resource changes which setting selects AppLovin.
                if (ctx.getString(R.string.applovin).equals(ad)) {
                    cb.adapter.interstitial.showAd();
                    cb.adapter.interstitial.setListener(new AppLovinInterstitialListener(cb, episode, pos, ctx));
                } else if ("Vungle".equals(ad)) {
                    Vungle.loadAd(cb.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleAdLoadCallback());
                    Vungle.playAd(cb.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(cb, episode, pos, ctx));
                } else if ("Ironsource".equals(ad)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(cb, episode, pos, ctx));
                } else if ("AppNext".equals(ad)) {
                    // The AppNext interstitial is created per click and its load, open, click and
                    // error callbacks are shared constants; only the close callback carries this
                    // click's episode and position.
                    Interstitial intAd = new Interstitial(ctx, cb.adapter.settingsManager.getSettings().getAppNextPlacementId());
                    intAd.loadAd();
                    intAd.showAd();
                    intAd.setOnAdLoadedCallback(AdLoadedListener.FIRST);
                    intAd.setOnAdOpenedCallback(AdOpenedListener.FIRST);
                    intAd.setOnAdClickedCallback(AdClickListener.FIRST_LISTENER);
                    intAd.setOnAdClosedCallback(new AdClosedDispatcher(cb, episode, pos, ctx));
                    intAd.setOnAdErrorCallback(AdErrorListener.ERROR_SERIES);
                } else if ("StartApp".equals(ad)) {
                    cb.adapter.startAppAd.showAd(new StartAppEpisodeListener(cb, episode, pos, ctx));
                } else if ("UnityAds".equals(ad)) {
                    // The cast requires ctx to be an IxvaRiaMainPlayer on this path. Any other
                    // Context throws ClassCastException.
                    UnityAds.show((IxvaRiaMainPlayer) ctx, cb.adapter.settingsManager.getSettings().getUnityPlacementId(), new UnityEpisodeListener(cb, episode, pos, ctx));
                } else if ("Admob".equals(ad)) {
                    // AdMob loads asynchronously, so nothing is shown here; the load callback
                    // receives the episode data it needs.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(ctx, cb.adapter.settingsManager.getSettings().getAdmobInterstitialUnitId(), adRequest, new AdMobInterstitialLoadCallback(cb, ctx, episode, pos));
                } else if ("Facebook".equals(ad)) {
                    // The Facebook listener also gets fbAd itself, giving it the ad object that
                    // this load produced.
                    com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(ctx, cb.adapter.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    fbAd.loadAd(fbAd.buildLoadAdConfig()
                            .withAdListener(new FacebookInterstitialListener3(cb, fbAd, episode, pos, ctx))
                            .build());
                } else if ("Appodeal".equals(ad)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(cb, ctx, episode, pos));
                }
                // The dialog is dismissed as soon as the ad request is made, not when the ad
                // finishes.
                dialog.dismiss();
                return;
            }
            // Opens the chosen source in a browser, described by the first episode of the media's
            // first season.
            case 6: {
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler h = (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.openInBrowser(h.holder.adapter.context,
                        videoSources.get(pos).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        h.holder.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Same as case 6, but hands the URL to AppUtils.playWithMxPlayer.
            case 7: {
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler h = (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                Media media = (Media) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.playWithMxPlayer(h.holder.adapter.context,
                        videoSources.get(pos).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        h.holder.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Starts the player with the first resolved source URL and the episode's first source;
            // position is passed on as given and not used for either lookup.
            case 8: {
                AdActionHelper.SeasonEpisodeHolder h = (AdActionHelper.SeasonEpisodeHolder) this.owner;
                Episode ep = (Episode) this.payload;
                int pos = this.position;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                Dialog dialog = (Dialog) this.dialog;
                h.adHelper.startPlayer(ep, pos, videoSources.get(0).url, ep.getSources().get(0));
                dialog.hide();
                return;
            }
            // Like case 8, but takes the episode source at position, so position must be a valid
            // index into ep.getSources() as well.
            case 9: {
                LinksResultCallback cb = (LinksResultCallback) this.owner;
                Episode ep = (Episode) this.payload;
                int pos = this.position;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                Dialog dialog = (Dialog) this.dialog;
                cb.owner.startPlayer(ep, pos, videoSources.get(0).url, ep.getSources().get(pos));
                dialog.hide();
                return;
            }
            // Plays the whole media item from the first resolved source URL, then hides the
            // dialog.
            case 10: {
                FallbackResultCallback cb = (FallbackResultCallback) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                Media media = (Media) this.payload;
                int pos = this.position;
                Dialog dialog = (Dialog) this.dialog;
                String url = videoSources.get(0).url;
                // Looked up but not passed on; the whole media item is handed to the player.
                StreamLink streamLink = media.getStreamLinks().get(pos);
                AppUtils.playMedia(cb.owner.viewHolder.adapter.context,
                        url,
                        media,
                        cb.owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Plays the source at position, described by the first episode of the collection; an
            // empty episode list throws IndexOutOfBoundsException.
            case 11: {
                StreamResolveCallback cb = (StreamResolveCallback) this.owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) this.items;
                int pos = this.position;
                EpisodeCollection media = (EpisodeCollection) this.payload;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.playEpisode(cb.owner.viewHolder.adapter.context,
                        videoSources.get(pos).url,
                        media.getEpisodes().get(0),
                        cb.owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Reached by kind 12 and any kind above 11; it passes the three stored radio buttons,
            // the index and the clicked view to DialogMaker.m.
            default: {
                DialogMaker outer = (DialogMaker) this.owner;
                DialogMaker.m(outer, (RadioButton) this.items, (RadioButton) this.payload, (RadioButton) this.dialog, this.position, view);
                return;
            }
        }
    }
}
