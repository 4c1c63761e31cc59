/*
 * Handles a click on an option inside a popup dialog by running one of fourteen actions, chosen by
 * the integer mode fixed at construction. The four Object fields are untyped slots whose meaning
 * depends on mode. target holds the owning screen, adapter, holder or callback; extra and arg
 * carry content, a text field, a URL or a source list; dialog is usually the Dialog to close,
 * though mode 2 puts a RecyclerView there. Each branch casts the slots back to its expected types,
 * so a mode paired with mismatched objects throws ClassCastException on click. Branches start
 * playback, send a report or comment, queue a download or show a rewarded ad, and most then hide
 * or dismiss the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.core.filter.DownloadFilters;
import com.alnelix.ui.downloadmanager.ui.main.CastMenuItemListener;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerPresenter;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.MenuRewardListener;
import com.alnelix.ui.home.adapters.StreamSelectCallback;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.moviedetails.AdClickedListener;
import com.alnelix.ui.moviedetails.AdErrorToast;
import com.alnelix.ui.moviedetails.AdLoadedListener;
import com.alnelix.ui.moviedetails.AdOpenedListener;
import com.alnelix.ui.search.AdClosedListener;
import com.alnelix.ui.search.AdMobFullScreenCallback;
import com.alnelix.ui.search.AppLovinRewardListener;
import com.alnelix.ui.search.AppodealRewardListener;
import com.alnelix.ui.search.FacebookInterstitialListener;
import com.alnelix.ui.search.IronSourceRewardListener;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.search.StartAppAdListener;
import com.alnelix.ui.search.UnityShowListener;
import com.alnelix.ui.search.VungleLoadListener;
import com.alnelix.ui.search.VunglePlayListener;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.seriedetails.ReportSentObserver;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.AnimeErrorHandler;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.ui.viewmodels.MultiTypePoster;
import com.alnelix.ui.watchhistory.QualityResultCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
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
import java.util.Objects;

// Source branches:
//   0 - AnimeDetailsActivity: submit report via viewModel
//   8 - EpisodeAdapter.SeasonEpisodeHolder: open stream with selected source
public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 12 have their own cases and any other value falls
     * to the default branch.
     */
    public final int mode;
    /**
     * Payload slots, all final and set once by a constructor; their runtime types are decided by
     * mode and checked only by the casts in onClick.
     */
    public final Object target, extra, arg, dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                EditText editText = (EditText) extra;
                String contentId = (String) arg;
                Dialog dialog = (Dialog) this.dialog;
                // Throws NullPointerException at once if no activity was stored, before any report
                // is sent.
                Objects.requireNonNull(activity);
                editText.getText();
                // Only a null Editable skips the submission; an empty but non-null text still
                // passes and is sent as the report body.
                if (editText.getText() != null) {
                    AnimeViewModel viewModel = activity.animeViewModel;
                    // The session token from the stored settings authenticates the report request.
                    String token = activity.settingsManager.getSettings().token;
                    String reportText = editText.getText().toString();
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                    // subscribeOn(io) moves the repository call off the main thread, and the
                    // wrapping helper sets where its results are observed.
                    io.reactivex.rxjava3.core.Observable request = android.support.v4.media.RxAndTextHelpers.observeOnMainThread(viewModel.repository.submitReport(token, contentId, reportText)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    // A successful result is posted into reportLiveData, errors go to
                    // AnimeErrorHandler, and the completion and subscription hooks are empty.
                    MultiTypePoster multiTypePoster = new MultiTypePoster(viewModel.reportLiveData, 1);
                    AnimeErrorHandler animeErrorHandler = new AnimeErrorHandler(viewModel, 1);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(multiTypePoster,
                            animeErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable ties the request
                    // to the view model, so clearing those disposables cancels an unfinished
                    // report.
                    disposables.add(observer);
                    // ChangeObserver receives the activity and this dialog and is only ever fed
                    // the first fresh report result by the wrapper below.
                    androidx.lifecycle.Observer changeObserver = new ChangeObserver(activity, dialog, 1);
                    // LiveData hands its current value to a new observer that registers while the
                    // owner is active, possibly inside observe() itself; this flag is true during
                    // that call so such a replay is ignored.
                    boolean[] registering = {true};
                    activity.animeViewModel.reportLiveData.observe(activity, new androidx.lifecycle.Observer<Object>() {
                        @Override
                        public void onChanged(Object value) {
                            if (registering[0]) {
                                return;
                            }
                            // Removing itself before forwarding makes this a one-shot listener, so
                            // a later report from the same screen does not run this dialog's
                            // handler again.
                            activity.animeViewModel.reportLiveData.removeObserver(this);
                            changeObserver.onChanged(value);
                        }
                    });
                    // Example: reportLiveData still holds the result of an earlier report;
                    // observe() delivers it at once while registering[0] is true, so it is
                    // dropped, and the new result arriving after this line is forwarded.
                    registering[0] = false;
                    return;
                }
                return;
            }
            case 1: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) target;
                String url = (String) arg;
                Episode episode = (Episode) extra;
                Dialog dialog2 = (Dialog) this.dialog;
                // Opens the chosen URL for the episode using the adapter's context, media and
                // settings.
                AppUtils.openMediaLink(episodeAdapter.context, url, episodeAdapter.media, episodeAdapter.settingsManager, episode, true);
                // dismiss removes the dialog for good, while the later branches use hide, which
                // keeps the instance so it can be shown again.
                dialog2.dismiss();
                return;
            }
            case 2: {
                CommentsObserver3 observer = (CommentsObserver3) target;
                EditText editText2 = (EditText) extra;
                Integer pId = (Integer) arg;
                // In this mode the dialog slot holds the comments list, which is passed to the
                // post observer instead of being closed.
                RecyclerView list = (RecyclerView) dialog;
                Objects.requireNonNull(observer);
                // Unlike the report branches, this one checks for empty text, so an empty field
                // shows a toast and sends nothing.
                if (!editText2.getText().toString().isEmpty()) {
                    MediaRepository repo = observer.owner.outer.repository;
                    String commentText = editText2.getText().toString();
                    // The episode id is sent as a string; a null pId becomes the text "null"
                    // through String.valueOf(Object).
                    String pid = String.valueOf(pId);
                    // The post runs on the io scheduler, and CommentPostObserver gets the response
                    // on the main thread together with the text field, id and list.
                    repo.apiService.addAnimeEpisodeComment(commentText, pid)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostObserver(observer, editText2, pId, list));
                } else {
                    Toast.makeText(observer.owner.outer.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                DownloadManagerPresenter downloadManagerPresenter = (DownloadManagerPresenter) target;
                Download download = (Download) extra;
                String url = (String) arg;
                Dialog dialog = (Dialog) this.dialog;
                // The download is queued for the given URL before the dialog is hidden.
                downloadManagerPresenter.enqueue(download, url);
                dialog.hide();
                return;
            }
            case 4: {
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) target;
                String stream = (String) arg;
                Media media = (Media) extra;
                Dialog dialog3 = (Dialog) this.dialog;
                // Plays the first episode of the first season; an empty season or episode list
                // makes get(0) throw before the dialog is hidden.
                AppUtils.playEpisode(featuredViewHolder.adapter.context, stream, media.getSeasons().get(0).getEpisodes().get(0), featuredViewHolder.adapter.sessionManager);
                dialog3.hide();
                return;
            }
            case 5: {
                StreamSelectCallback holder2 = (StreamSelectCallback) target;
                ArrayList sources = (ArrayList) extra;
                Media media2 = (Media) arg;
                Dialog dialog4 = (Dialog) this.dialog;
                // Plays only the first VideoSource's URL, ignoring any others in the list, against
                // the first episode of the first season.
                AppUtils.playEpisode(holder2.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, media2.getSeasons().get(0).getEpisodes().get(0), holder2.holder.adapter.sessionManager);
                dialog4.hide();
                return;
            }
            case 6: {
                SearchAdapter.SearchAdapterHolder holder3 = (SearchAdapter.SearchAdapterHolder) target;
                Media media3 = (Media) extra;
                String adtype = (String) arg;
                Dialog dialog5 = (Dialog) this.dialog;
                // The configured ad network name is compared with string resources in turn; only
                // the first match runs, and an unmatched name shows no ad but still closes the
                // dialog.
                String network = holder3.adapter.sessionManager.getSettings().getAdNetwork();
                if (holder3.adapter.context.getString(R.string.applovin).equals(network)) {
                    // The AppLovin ad is shown only if already loaded, while the listener carrying
                    // adtype and media is attached in both cases, after the show call.
                    if (holder3.adapter.applovinRewardedAd.isReady()) {
                        holder3.adapter.applovinRewardedAd.showAd();
                    }
                    holder3.adapter.applovinRewardedAd.setListener(new AppLovinRewardListener(holder3, adtype, media3));
                } else if (holder3.adapter.context.getString(R.string.vungle).equals(network)) {
                    // Vungle is asked to load and then play the same placement straight away;
                    // VunglePlayListener receives the holder, ad type and media.
                    Vungle.loadAd(holder3.adapter.sessionManager.getSettings().getVunglePlacement(), new VungleLoadListener());
                    Vungle.playAd(holder3.adapter.sessionManager.getSettings().getVunglePlacement(), new AdConfig(), new VunglePlayListener(holder3, adtype, media3));
                } else if (holder3.adapter.context.getString(R.string.ironsource).equals(network)) {
                    // The IronSource listener carrying adtype and media is registered only after
                    // showRewardedVideo has been called.
                    IronSource.showRewardedVideo(holder3.adapter.sessionManager.getSettings().getIronSourcePlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(holder3, adtype, media3));
                } else if (holder3.adapter.context.getString(R.string.appnext).equals(network)) {
                    // A fresh Appnext rewarded video is built on each click, loaded and shown back
                    // to back, then its callbacks are attached; only the closed callback carries
                    // adtype and media, errors go to AdErrorToast and the rest are shared no-op
                    // instances.
                    RewardedVideo rewardedVideo = new RewardedVideo(holder3.adapter.context, holder3.adapter.sessionManager.getSettings().getAppnextPlacement());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.NOOP_0);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.NOOP_0);
                    rewardedVideo.setOnAdClickedCallback(AdClickedListener.NOOP_0);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(holder3, rewardedVideo, adtype, media3));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToast(holder3, 1));
                    rewardedVideo.setOnVideoEndedCallback(DownloadFilters.VARIANT_6);
                } else if (holder3.adapter.context.getString(R.string.startapp).equals(network)) {
                    // The StartApp video listener is set before loadAd, so it is attached before
                    // the rewarded load starts; StartAppAdListener receives the load result.
                    holder3.adapter.startAppAd.setVideoListener(new CastMenuItemListener(holder3, adtype, media3, 2));
                    holder3.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(holder3));
                } else if (holder3.adapter.context.getString(R.string.unityads).equals(network)) {
                    UnityAds.show((BaseActivity) holder3.adapter.context, holder3.adapter.sessionManager.getSettings().getUnityPlacementId(), new UnityShowListener(holder3, adtype, media3));
                } else if (holder3.adapter.context.getString(R.string.admob).equals(network)) {
                    // A null AdMob ad means none is held by the adapter, so the user gets a toast
                    // and the dialog still closes below.
                    if (holder3.adapter.admobRewardedAd == null) {
                        Toast.makeText(holder3.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        holder3.adapter.admobRewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(holder3));
                        holder3.adapter.admobRewardedAd.show((BaseActivity) holder3.adapter.context, new MenuRewardListener(holder3, adtype, media3, 2));
                    }
                } else if (holder3.adapter.context.getString(R.string.facebook).equals(network)) {
                    // No show call is made in this branch; the Facebook interstitial is only
                    // loaded, and its listener receives the ad object with adtype and media.
                    InterstitialAd fullscreenAd = new InterstitialAd(holder3.adapter.context, holder3.adapter.sessionManager.getSettings().getFacebookPlacementId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(holder3, fullscreenAd, adtype, media3);
                    InterstitialAd.InterstitialLoadAdConfig config = fullscreenAd.buildLoadAdConfig().withAdListener(listener).build();
                    fullscreenAd.loadAd(config);
                } else if (holder3.adapter.context.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show((BaseActivity) holder3.adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder3, adtype, media3));
                }
                // Reached after every network branch and when none matches, so the choice dialog
                // closes even if no ad appears.
                dialog5.dismiss();
                return;
            }
            case 7: {
                com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper helper = (com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper) target;
                EditText editText3 = (EditText) extra;
                String value = (String) arg;
                Dialog dialog6 = (Dialog) this.dialog;
                int kind = com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.DEFAULT_INDEX;
                Objects.requireNonNull(helper);
                editText3.getText();
                // As in mode 0, only a null Editable stops the report; ReportSentObserver receives
                // the helper and the dialog.
                if (editText3.getText() != null) {
                    com.alnelix.ui.seriedetails.EpisodeAdapter eh = helper.adapter;
                    // Uses the adapter's repository and the token from authManager's settings; the
                    // request runs on io and the reply is observed on the main thread.
                    eh.mediaRepository.submitReport(eh.authManager.getSettings().token, value, editText3.getText().toString())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ReportSentObserver(helper, dialog6));
                    return;
                }
                return;
            }
            case 8: {
                SeasonEpisodeHolder holder = (SeasonEpisodeHolder) target;
                ArrayList sources = (ArrayList) extra;
                Episode ep = (Episode) arg;
                Dialog dialog = (Dialog) this.dialog;
                // Same pattern as the other source-list branches: the first VideoSource's URL is
                // played for the episode in arg, using the session from authManager.
                AppUtils.playEpisode(holder.adHelper.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, ep, holder.adHelper.adapter.authManager);
                dialog.hide();
                return;
            }
            case 9: {
                com.alnelix.ui.seriedetails.LinksResultCallback cb = (com.alnelix.ui.seriedetails.LinksResultCallback) target;
                ArrayList sources = (ArrayList) extra;
                Episode ep = (Episode) arg;
                Dialog dialog = (Dialog) this.dialog;
                // Reaches the adapter through the callback's owner, then plays the first source's
                // URL for the episode in arg.
                AppUtils.playEpisode(cb.owner.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, ep, cb.owner.adapter.authManager);
                dialog.hide();
                return;
            }
            case 10: {
                StreamSourcesCallback cb = (StreamSourcesCallback) target;
                LatestEpisodes ep = (LatestEpisodes) extra;
                // Slot order differs here: extra holds the episode and arg the source list.
                ArrayList sources = (ArrayList) arg;
                Dialog dialog = (Dialog) this.dialog;
                EpisodeDetailsActivity owner = cb.activity;
                // Playback goes through the activity's own playLink rather than AppUtils.
                owner.playLink(ep, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url);
                dialog.hide();
                return;
            }
            case 11: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String url = (String) arg;
                Dialog dialog = (Dialog) this.dialog;
                // Hands the URL to an external stream starter together with the activity's media
                // and settings.
                AppUtils.startExternalStream(activity, url, activity.media, activity.appSettings);
                dialog.hide();
                return;
            }
            case 12: {
                StreamResolveCallbackAlt cb = (StreamResolveCallbackAlt) target;
                ArrayList sources = (ArrayList) extra;
                Media media = (Media) arg;
                Dialog dialog = (Dialog) this.dialog;
                Context ctx = cb.owner.viewHolder.adapter.context;
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url;
                SessionManager sm = cb.owner.viewHolder.adapter.sessionManager;
                StreamLink sl = media.getStreams().get(0);
                // Plays the whole media item with the first source's URL rather than a specific
                // episode.
                AppUtils.playMedia(ctx, url, media, sm);
                dialog.hide();
                return;
            }
            default: {
                // Any mode not listed above lands here, so this branch needs a
                // QualityResultCallback, a source list and a HomeContent, or the casts fail.
                QualityResultCallback cb = (QualityResultCallback) target;
                ArrayList sources = (ArrayList) extra;
                HomeContent hc = (HomeContent) arg;
                Dialog dialog = (Dialog) this.dialog;
                // Plays the first episode of the HomeContent with the first source's URL.
                AppUtils.playEpisode(cb.owner.viewHolder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, hc.getEpisodes().get(0), cb.owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * General constructor taking the slots in target, extra, arg, dialog order.
     */
    public DialogOptionClickListener(Object target, Object extra, Object arg, Object dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.arg = arg;
        this.dialog = dialog;
    }

    /**
     * Takes arg second and extra third, the reverse of the other constructor, so callers must
     * match this order or the slots swap.
     */
    public DialogOptionClickListener(Object target, String arg, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
        this.dialog = dialog;
    }
}
