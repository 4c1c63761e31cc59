/*
 * Dispatches a click on a dialog button to one of several actions, chosen by the action code given
 * at construction. The actions are submitting an episode report, opening an episode or stream in
 * an external player or caster, or showing a rewarded ad from the configured network for an
 * episode. The three Object fields carry the click's owner (an adapter holder, callback or
 * activity), its data and a link or model. Each case casts them to the types it expects, so the
 * code and the argument types must agree or onClick throws ClassCastException. Every case except
 * the report case closes the dialog itself; the report case hands the dialog to its observer
 * instead.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.Season;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.base.MultiRoleFactory;
import com.alnelix.ui.downloadmanager.ui.settings.sections.RewardEarnedAction;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.player.activities.AdClickedCallback;
import com.alnelix.ui.player.activities.AdClosedAction;
import com.alnelix.ui.player.activities.AdLoadedCallback;
import com.alnelix.ui.player.activities.AdOpenedCallback;
import com.alnelix.ui.seriedetails.EpisodeAdCallback;
import com.alnelix.ui.seriedetails.AppnextErrorListener;
import com.alnelix.ui.seriedetails.EpisodeRewardedVideoCallbacks;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.seriedetails.EpisodeInterstitialAdListener;
import com.alnelix.ui.seriedetails.EpisodeRewardedVideoListener;
import com.alnelix.ui.seriedetails.EpisodeAdDisplayListener;
import com.alnelix.ui.seriedetails.UnityRewardListener;
import com.alnelix.ui.seriedetails.VungleLoadCallback;
import com.alnelix.ui.seriedetails.VunglePlayCallback2;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.watchhistory.HostResultCallback;
import com.alnelix.ui.watchhistory.QualityResultCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.util.AppUtils;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * target is cast in onClick to a holder, callback or activity, depending on the case. extra
     * and value carry that case's data, and which argument lands in which depends on the
     * constructor used.
     */
    public final Object target;
    public final Object extra;
    public final Object value;
    public final Dialog dialog;
    /**
     * Selects the switch branch in onClick; any value not listed from 0 to 8, negatives included,
     * falls to the default branch, which treats target as a HostResultCallback.
     */
    public final int action;

    /**
     * Stores the arguments in order, b into extra and c into value; cases 0, 2 and 6 to 8 read
     * their EditText or host list from extra this way.
     */
    public ActionClickListener(Object a, Object b, Object c, Dialog dialog, int action) {
        this.action = action;
        this.target = a;
        this.extra = b;
        this.value = c;
        this.dialog = dialog;
    }

    /**
     * Stores the String argument in value and the third argument in extra, the reverse of the
     * other constructor, so a link passed second ends up in value, where cases 1, 3 and 5 read it.
     */
    public ActionClickListener(Object a, String b, Object c, Dialog dialog, int action) {
        this.action = action;
        this.target = a;
        this.value = b;
        this.extra = c;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                EditText input = (EditText) extra;
                String title = (String) value;
                // The report is sent only when the EditText holds an Editable; a non-null but
                // empty text is still submitted as an empty string.
                if (input.getText() != null) {
                    EpisodeAdapter adapter = holder.outer;
                    // The report carries the current user's id, the title from value and the typed
                    // text. The request runs on the io scheduler and its result is observed on the
                    // main thread by a ReportSubmitObserver that is given the holder and the
                    // dialog.
                    adapter.repository.submitReport(String.valueOf(adapter.userManager.getUser().getId()), title, input.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportSubmitObserver(holder, dialog));
                }
                break;
            }
            case 1: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) target;
                String link = (String) value;
                Media media = (Media) extra;
                // Plays the first episode of the first season, so the media needs at least one
                // season holding at least one episode or get(0) throws.
                AppUtils.playWithMxPlayer(holder.adapter.context, link,
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        holder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeClickAdapterHolder callback = (EpisodeClickAdapterHolder) target;
                ArrayList hosts = (ArrayList) extra;
                Media media = (Media) value;
                // Only the first resolved host's url is launched, paired with the first episode of
                // the first season.
                AppUtils.launchEpisodeExternally(callback.enclosing.adapter.context,
                        ((VideoSource) hosts.get(0)).url,
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        callback.enclosing.adapter.sessionManager);
                dialog.hide();
                break;
            }
            case 3: {
                LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                String link = (String) value;
                LatestEpisodes episode = (LatestEpisodes) extra;
                LatestEpisodesAdapter adapter = holder.adapter;
                AppUtils.openLatestEpisodeInExternalPlayer(adapter.context, link, episode, adapter.sessionManager);
                dialog.hide();
                break;
            }
            case 4: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) extra;
                // The settings name the rewarded-ad network, and the name is matched
                // case-sensitively against each known network. A null or unmatched name shows no
                // ad, but the dialog is still dismissed below.
                String network = activity.settingsManager.getSettings().getRewardedAdNetwork();
                if ("Vungle".equals(network)) {
                    Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                    Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(),
                            new VunglePlayCallback2(activity, episode));
                } else if ("Ironsource".equals(network)) {
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronSourcePlacementId());
                    IronSource.setRewardedVideoListener(new EpisodeRewardedVideoListener(activity, episode));
                } else if ("AppNext".equals(network)) {
                    RewardedVideo video = new RewardedVideo(activity,
                            activity.settingsManager.getSettings().getAppNextPlacementId());
                    video.loadAd();
                    video.showAd();
                    video.setOnAdLoadedCallback(AdLoadedCallback.PLAYER);
                    video.setOnAdOpenedCallback(AdOpenedCallback.PLAYER);
                    video.setOnAdClickedCallback(AdClickedCallback.INSTANCE);
                    video.setOnAdClosedCallback(new AdClosedAction(activity, episode, 2));
                    video.setOnAdErrorCallback(new AppnextErrorListener(activity));
                    video.setOnVideoEndedCallback(MultiRoleFactory.factory0);
                } else if ("StartApp".equals(network)) {
                    activity.startAppAd.showAd(new EpisodeAdDisplayListener(activity, episode));
                } else if ("UnityAds".equals(network)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(),
                            new UnityRewardListener(activity, episode));
                } else if ("Admob".equals(network)) {
                    // Admob relies on an ad already loaded into the activity's field; when none is
                    // there, only a toast is shown before the dialog is dismissed.
                    RewardedAd rewardedAd = activity.rewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(activity));
                        activity.rewardedAd.show(activity, new RewardEarnedAction(activity, episode, 2));
                    }
                } else if ("Facebook".equals(network)) {
                    InterstitialAd ad = new InterstitialAd(activity,
                            activity.settingsManager.getSettings().getFacebookPlacementId());
                    // The listener is built with the ad object itself so that its callbacks can
                    // reach it, and loading starts with that listener attached.
                    EpisodeInterstitialAdListener listener = new EpisodeInterstitialAdListener(activity, ad, episode);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(network)) {
                    // 128: rewarded video ad type
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedVideoCallbacks(activity, episode));
                }
                // dismiss removes the dialog, whereas the other cases only hide it.
                dialog.dismiss();
                break;
            }
            case 5: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String link = (String) value;
                // Sends the link to the caster together with the activity's own media and app
                // settings.
                AppUtils.playOnWebCaster(activity, link, activity.media, activity.appSettings);
                dialog.hide();
                break;
            }
            case 6: {
                StreamResolveCallbackAlt callback = (StreamResolveCallbackAlt) target;
                ArrayList hosts = (ArrayList) extra;
                Media media = (Media) value;
                Context context = callback.owner.viewHolder.adapter.context;
                // Only the first host's url is cast; the media object supplies the rest of what
                // the caster receives.
                String link = ((VideoSource) hosts.get(0)).url;
                SettingsManager settingsManager = callback.owner.viewHolder.adapter.sessionManager;
                MediaStream stream = (MediaStream) media.getVideos().get(0);
                AppUtils.playOnWebCaster(context, link, media, settingsManager);
                dialog.hide();
                break;
            }
            case 7: {
                QualityResultCallback callback = (QualityResultCallback) target;
                ArrayList hosts = (ArrayList) extra;
                HomeContent content = (HomeContent) value;
                // Cases 7 and 8 differ only in the helper they call, playWithMxPlayer here and
                // playWithVlc in case 8; the episode is the first entry of the HomeContent.
                AppUtils.playWithMxPlayer(callback.owner.viewHolder.adapter.context,
                        ((VideoSource) hosts.get(0)).url,
                        content.getEpisodes().get(0), callback.owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            case 8: {
                StreamResultCallback callback = (StreamResultCallback) target;
                ArrayList hosts = (ArrayList) extra;
                HomeContent content = (HomeContent) value;
                AppUtils.playWithVlc(callback.owner.viewHolder.adapter.context,
                        ((VideoSource) hosts.get(0)).url,
                        content.getEpisodes().get(0), callback.owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            // Same as case 8, except that the adapter is reached through dialogHolder rather than
            // owner.
            default: {
                HostResultCallback callback = (HostResultCallback) target;
                ArrayList hosts = (ArrayList) extra;
                HomeContent content = (HomeContent) value;
                AppUtils.playWithVlc(callback.dialogHolder.viewHolder.adapter.context,
                        ((VideoSource) hosts.get(0)).url,
                        content.getEpisodes().get(0), callback.dialogHolder.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
        }
    }
}
