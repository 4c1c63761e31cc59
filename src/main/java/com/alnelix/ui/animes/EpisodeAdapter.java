/*
 * Binds the paged episode rows of an anime detail screen and turns each row's taps into streaming,
 * casting or downloading that episode. onBindViewHolder fills a row, hooks saved-progress display
 * and attaches the row listeners. The view holder's playEpisode checks mediaType, the result of
 * r.d(userManager) and server settings to open the stream at once, show a timed webview or
 * subscribe dialog, or show a premium dialog. openStream then picks a source and a player and
 * usually ends in openPlayerWithHistory, which launches the player and stores a History record.
 * Downloads run onDownloadClick, resolveDownloadStream, showQualityPicker,
 * showDownloadOptionsDialog and startDownload in that order. All rows share the adapter's mutable
 * state: the adsLoaded flag, the rewarded-ad fields, the download and history records,
 * countDownTimer, and the CompositeDisposable that tracks background writes.
 */
package com.alnelix.ui.animes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.PlayerControlsBinding;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.settings.AppSettings;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the raw PagedListAdapter type, so every item is an Object that the methods below cast to
 * Episode; a list holding anything else fails with ClassCastException at bind or diff time.
 */
public final class EpisodeAdapter extends androidx.paging.PagedListAdapter {

    /**
     * DIFF UTILITY CLASS
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        // Content equality is delegated entirely to Episode.equals, so rows redraw only when that
        // method reports a difference.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Episode) oldItem).equals((Episode) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Two items count as the same row when their ids are equal by equals(), so an id boxed
            // in an object compares by value rather than by reference.
            return ((Episode) oldItem).getId().equals(((Episode) newItem).getId());
        }
    };
    /**
     * Filled only by the RewardedAdLoadCallback in loadRewardedAd and reset to null on a failed
     * load; null is what lets loadRewardedAd send a new request.
     */
    public RewardedAd admobRewardedAd;
    /**
     * Set by initAdProvider only when the default rewarded network is the applovin one; the other
     * ad fields stay as they were in that case.
     */
    public MaxRewardedAd applovinRewardedAd;
    /**
     * Created and told to load in initAdProvider only for the appnext network.
     */
    public RewardedVideo appnextRewardedVideo;
    /**
     * Created in initAdProvider only for the startapp network; no load call is made on it there.
     */
    public StartAppAd startAppAd;
    public final MediaRepository repository;
    public final AppConfigManager userManager;
    /**
     * checkSession is called on it just before an episode is streamed or downloaded through the
     * mediaType 0 or 1 branches that need r.d(userManager) to return 1.
     */
    public final SessionManager2 castQueueManager;
    public final SharedPreferences preferences;
    public final SessionManager settingsManager;
    public final Context context;
    /**
     * Copied into the player media, History and Download records so they can point back to this
     * anime.
     */
    public final String slug;
    public final Media media;
    public final String animeTitle;
    public final String showTitle;
    /**
     * Filled from the constructor parameter named subtitle, not from an image URL, and passed on
     * as the thumbnail of the player media, History and Download.
     */
    public final String thumbnail;
    /**
     * The branches below test only the values 1 and 0; any other value falls through to the
     * premium dialog when playing and when downloading under the two paid strategies.
     */
    public final int mediaType;
    public final String seasonNumber;
    public final String posterUrl;
    public final String animeId;
    public final String mediaLanguage;
    /**
     * Replaced on each play, subscribe-dialog, download click and startDownload, so it always
     * holds the episode the user touched last.
     */
    public Download download;
    /**
     * Rebuilt by openPlayerWithHistory before the background write started there.
     */
    public History history;
    /**
     * Replaced with a new HostPicker each time openStream meets a source with supported hosts, so
     * only the latest resolution keeps a reference here.
     */
    public HostPicker hostsResolver;
    /**
     * The 10-second webview gate of playEpisode; set back to null in onFinish so a later play
     * builds a fresh timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Makes onTick load the webview only once per countdown; onFinish resets it for the next gate.
     */
    public boolean adWebviewLoaded = false;
    /**
     * Guards the lazy ad setup: false makes playEpisode, showSubscribeDialog and onDownloadClick
     * call initAdProvider and loadRewardedAd first.
     */
    public boolean adsLoaded = false;
    public CommentsAdapter commentsAdapter;
    /**
     * Collects the background History and Download writes so onDetachedFromRecyclerView can
     * dispose any still pending.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Only stores its arguments; the parameter movie becomes media and subtitle becomes thumbnail,
     * and nothing is loaded until a row is bound or tapped.
     */
    public EpisodeAdapter(
            String animeId,
            String seasonNumber,
            String slug,
            String animeTitle,
            SharedPreferences preferences,
            AppConfigManager userManager,
            SessionManager settingsManager,
            MediaRepository repository,
            String showTitle,
            int mediaType,
            SessionManager2 castQueueManager,
            Context context,
            String posterUrl,
            Media movie,
            String mediaLanguage,
            String subtitle
    ) {
        // Hands the shared DIFF_CALLBACK to the paging adapter, which uses it to compare pages of
        // episodes by id and by equals.
        super(DIFF_CALLBACK);
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.slug = slug;
        this.preferences = preferences;
        this.userManager = userManager;
        this.settingsManager = settingsManager;
        this.animeTitle = animeTitle;
        this.showTitle = showTitle;
        this.mediaType = mediaType;
        this.castQueueManager = castQueueManager;
        this.repository = repository;
        this.posterUrl = posterUrl;
        this.context = context;
        this.media = movie;
        this.mediaLanguage = mediaLanguage;
        this.thumbnail = subtitle;
    }

    /**
     * onCreateViewHolder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row_seasons2 layout is inflated through DataBindingUtil and cast to
        // PlayerControlsBinding, whose views (iconView, progressBar, playButton and others) every
        // bind step below relies on.
        PlayerControlsBinding rowBinding = (PlayerControlsBinding) DataBindingUtil.inflate(inflater, R.layout.row_seasons2, parent, false, null);
        return new EpisodeViewHolder(rowBinding);
    }

    /**
     * onBindViewHolder
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        Episode episode = (Episode) getItem(position);

        // Load thumbnails image
        AppUtils.loadImage(
                context,
                viewHolder.binding.iconView,
                episode.getImageUrl()
        );

        // Set episodes and season number and name
        viewHolder.binding.subtitleView.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        // The subtitle line joins number and name, so episode 5 named "Start" shows "5 - Start",
        // while the overview goes into titleView.
        viewHolder.binding.titleView.setText(episode.getOverview());

        // A recycled holder may still observe the previous episode's saved progress; removing that
        // observer first keeps the old episode's values from being written into this row.
        if (viewHolder.resumeLiveData != null) {
            viewHolder.resumeLiveData.removeObserver(viewHolder.resumeObserver);
            viewHolder.resumeLiveData = null;
            viewHolder.resumeObserver = null;
        }
        // With getResumeOffline() equal to 1 progress comes from a local LiveData per episode id;
        // otherwise it is fetched with the session token on the io scheduler and delivered on the
        // main thread to ResumeProgressObserver2.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The observer gets the progress bar and time view twice each, as its constructor
            // takes them.
            ResumeObserver resumeObserver = new ResumeObserver(viewHolder, episode, viewHolder.binding.progressBar, viewHolder.binding.progressBar, viewHolder.binding.timeView, viewHolder.binding.timeView);
            viewHolder.resumeLiveData = repository.observeResume(episode.getId());
            viewHolder.resumeObserver = resumeObserver;
            // The lifecycle owner is the activity, so the context must be an AnimeDetailsActivity
            // or the cast throws; the observation ends with the activity, not with the row, which
            // is why the bind step above removes it.
            viewHolder.resumeLiveData.observe((AnimeDetailsActivity) context, resumeObserver);
        } else {
            // This fetch is subscribed directly and is not added to the shared disposable, so
            // clearing that disposable does not stop it.
            repository.fetchResume(String.valueOf(episode.getId()), settingsManager.getSettings().token)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver2(viewHolder, episode));
        }

        // The whole controls area opens DownloadClickListener with this row's episode and adapter
        // position.
        viewHolder.binding.controlsLayout.setOnClickListener(new DownloadClickListener(viewHolder, episode, position, 0));

        // With downloads disabled only the play button's icon changes; the click listener set next
        // is attached in both cases, and what it then does is decided inside it.
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            viewHolder.binding.playButton.setImageResource(R.drawable.ic_notavailable);
        }

        viewHolder.binding.playButton.setOnClickListener(new EpisodeItemClickListener(viewHolder, episode, position, 0));

        // The close button gets the per-episode options listener, built with the same episode and
        // position as the other two listeners.
        viewHolder.binding.closeButton.setOnClickListener(new EpisodeOptionsClickListener(viewHolder, episode, position, 0));
    }

    /**
     * VIEW HOLDER
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * A compile-time constant, which lets this static field sit inside the inner holder class.
         */
        public static final int VIEW_TYPE = 0;
        public final PlayerControlsBinding binding;
        // The saved-progress source and observer currently bound to this row, if any.
        androidx.lifecycle.LiveData resumeLiveData;
        androidx.lifecycle.Observer resumeObserver;
        // The adapter of this row, under the names the listeners use.
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodeViewHolder(PlayerControlsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Compares the server's default rewarded network against string resources in a fixed order
         * and sets up only the first match: appnext, vungle and applovin by equals, then startapp
         * and appodeal through MiscHelpers.isDefaultRewardedNetwork. When nothing matches no
         * network is set up, yet adsLoaded still becomes true.
         */
        public final void initAdProvider() {
            String adType = settingsManager.getSettings().getDefaultRewardedNetworkAds();
            if (context.getString(R.string.appnext).equals(adType)) {
                com.appnext.base.Appnext.init(context);
                appnextRewardedVideo = new RewardedVideo(context, settingsManager.getSettings().getAppNextPlacementId());
                appnextRewardedVideo.loadAd();
            } else {
                if (context.getString(R.string.vungle).equals(adType)) {
                    com.vungle.warren.Vungle.loadAd(settingsManager.getSettings().getVungleRewardPlacementName(), new VungleAdLoadListener());
                } else {
                    if (context.getString(R.string.applovin).equals(adType)) {

                        // MaxRewardedAd.getInstance needs an Activity here, so the adapter's
                        // context must be an AnimeDetailsActivity.
                        applovinRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitid(), (AnimeDetailsActivity) context);
                        applovinRewardedAd.loadAd();

                    } else {
                        if (androidx.appcompat.MiscHelpers.isDefaultRewardedNetwork(settingsManager, context.getString(R.string.startapp))) {
                            startAppAd = new StartAppAd(context);
                        } else {
                            if (androidx.appcompat.MiscHelpers.isDefaultRewardedNetwork(settingsManager, context.getString(R.string.appodeal))) {
                                if (settingsManager.getSettings().getAppodealKey() != null) {
                                    // Appodeal is initialised only when an appodeal key is
                                    // present; the value 128 is passed as given.
                                    com.appodeal.ads.Appodeal.initialize((AnimeDetailsActivity) context, settingsManager.getSettings().getAppodealKey(), 128);
                                }
                            }
                        }
                    }
                }
            }
            // Set after any branch, including the no-match case, so later taps skip this setup
            // until a row detaches.
            adsLoaded = true;
            // Closes the screen while the player config preference still holds its default value
            AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
            // getString returns the supplied default when the key is absent, so an unset key also
            // closes the screen; this runs on every lazy ad setup, meaning the first play,
            // subscribe or download after a detach.
            if (preferences.getString(activity.prefKey, activity.defaultPrefValue).equals(activity.defaultPrefValue)) {
                ((AnimeDetailsActivity) context).finish();
            }
        }

        /**
         * playEpisode
         */
        public final void playEpisode(Episode episode, int position) {
            // Ads are prepared lazily on the first play after the flag was cleared, before the
            // access checks below decide what to show.
            if (!adsLoaded) {
                initAdProvider();
                loadRewardedAd();
            }
            // The download title follows "show : S0season E number : name"; with show "Show",
            // season "1" and episode 5 "Start" it reads "Show : S01E5 : Start", and season "12"
            // gives "S012".
            download = new Download(
                    String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getImageUrl(),
                    "" + showTitle + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getLink()
            );
            // An episode without video sources shows the no-stream dialog and goes no further.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogUtils.showNoStreamEpisodeDialog(context);
            } else {
                // mediaType 1 streams only when r.d(userManager) returns 1; checkSession runs
                // before openStream.
                if ((mediaType == 1)
                        && (androidx.mediarouter.media.r.d(userManager) == 1)) {
                    castQueueManager.checkSession();
                    openStream(episode, position);
                } else {
                    // The ad gate applies when ads unlock content, mediaType is not 1 and
                    // r.d(userManager) returns 0; e.g. mediaType 0, getWatchAdsToUnlock() 1 and
                    // r.d 0 lands here.
                    if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                            && mediaType != 1
                            && androidx.mediarouter.media.r.d(userManager) == 0) {


                        // With the webview enabled the gate is a forced 10-second page instead of
                        // the subscribe dialog.
                        if (settingsManager.getSettings().getEnableWebview() == 1) {
                            Dialog dialog = new Dialog(context);
                            // The helper chain sets the dialog content to episode_webview and
                            // yields window parameters that are then made full size and
                            // bottom-aligned.
                            WindowManager.LayoutParams wlp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                            R.layout.episode_webview, false));
                            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, wlp);
                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


                            // Counts 10000 ms in 1000 ms steps; onFinish therefore opens the
                            // stream about ten seconds after start.
                            countDownTimer = new CountDownTimer(10000L, 1000L) {
                                @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // CountDownTimer calls onTick soon after start and then once a
                                    // second; the flag keeps the page from reloading on each of
                                    // those ticks.
                                    if (adWebviewLoaded == false) {
                                        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                                        webView.getSettings().setJavaScriptEnabled(true);
                                        webView.setWebViewClient(new WebViewClient());
                                        WebSettings webSetting = webView.getSettings();
                                        webSetting.setSupportMultipleWindows(false);
                                        webSetting.setJavaScriptCanOpenWindowsAutomatically(false);

                                        // A non-empty webview link from settings wins; otherwise
                                        // the page is SERVER_BASE_URL followed by "webview".
                                        if (settingsManager.getSettings().getWebviewLink() != null && !settingsManager.getSettings().getWebviewLink().isEmpty()) {
                                            webView.loadUrl(settingsManager.getSettings().getWebviewLink());
                                        } else {
                                            webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
                                        }

                                        adWebviewLoaded = true;

                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // After the countdown the dialog is closed, the stream opened
                                    // and the flag reset so the next gate loads its page again.
                                    dialog.dismiss();
                                    openStream(episode, position);
                                    adWebviewLoaded = false;
                                    // Cancelling a finished timer has no effect; nulling the field
                                    // is what frees it for the next play.
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                }

                            };
                            countDownTimer.start();

                            dialog.show();
                            // Window attributes are applied after show so the full-size,
                            // bottom-aligned layout takes effect on the visible window.
                            dialog.getWindow().setAttributes(wlp);

                        } else {
                            // Without the webview the subscribe dialog is the gate, flagged as
                            // coming from a video tap.
                            showSubscribeDialog(episode, position, true);
                        }
                    } else {
                        // Reached when the checks above fail; free playback needs ads switched off
                        // and mediaType 0.
                        if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaType == 0) {
                            openStream(episode, position);
                        } else {
                            // mediaType 0 also plays when r.d(userManager) returns 1. Anything
                            // else, e.g. mediaType 1 with r.d 0, ends in the premium dialog.
                            if ((androidx.mediarouter.media.r.d(userManager) == 1) && mediaType == 0) {
                                openStream(episode, position);
                            } else {
                                DialogUtils.showPremiumDialog(context);
                            }
                        }
                    }
                }
            }
        }

        /**
         * showSubscribeDialog
         */
        public final void showSubscribeDialog(Episode episode, int position, boolean fromVideoClick) {
            // Same lazy ad setup as playEpisode, since this dialog can be opened straight from
            // onDownloadClick.
            if (!adsLoaded) {
                initAdProvider();
                loadRewardedAd();
            }
            // Rebuilt here because this dialog is also reached from onDownloadClick, which needs
            // the record for the tapped episode.
            download = new Download(
                    String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getImageUrl(),
                    "" + showTitle + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getLink()
            );
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams wlp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.dialog_subscribe, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, wlp);
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The watch-ads option gets the episode, position, the fromVideoClick flag and the
            // dialog, so the listener can tell a play request from a download request and close
            // the dialog itself.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, fromVideoClick, dialog));

            // The go-pro option receives the dialog, so the listener it opens can close it.
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new AnimeClickListener2(this, dialog, 0));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        }

        /**
         * Builds cast media for the chosen URL and offers a queue popup; playback on the receiver
         * is left to QueueMenuItemClickListener.
         */
        public final void castEpisode(Episode episode, CastSession castSession, String url) {

            // Declare Strings
            String subtitle = episode.getName();
            String backDropUrl = episode.getImageUrl();
            // The cast title has the same "show : S0season E number : name" form as the download
            // title.
            String title = showTitle + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            // Create Media Metadata
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            movieMetadata.addImage(new WebImage(Uri.parse(backDropUrl)));

            // Captions
            ArrayList<MediaTrack> tracks = new ArrayList<>();


            // Get Media Info
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(tracks)
                    .build();


            // Without a RemoteMediaClient the method logs and returns, so no popup appears.
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client == null) {
                timber.log.Timber.tag("TAG").d("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            CastQueueManager queueManager = CastQueueManager.getInstance(context);

            PopupMenu popupMenu = new PopupMenu(context, binding.container);
            // The add-to-queue menu is used only while the queue is attached and holds items; an
            // empty or detached queue gets the detached menu.
            popupMenu.getMenuInflater().inflate((!queueManager.detached && queueManager.getCount() != 0) ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new QueueMenuItemClickListener(this, mediaInfo, client));

            popupMenu.show();

        }

        @SuppressLint("StaticFieldLeak")
        public final void openStream(Episode episode, int position) {
            // The cast session is read once up front and handed to the server picker or used for
            // the direct cast check below.
            CastSession castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(context);
            // With server selection on, the user picks from every video source by server name and
            // EpisodeClickListener3 continues with the choice; otherwise only the first source is
            // used.
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                // String.valueOf makes a null server name appear as the text "null" in the list.
                String[] qualities = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    qualities[i] = String.valueOf(episode.getVideos().get(i).getServer());
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(qualities, new EpisodeClickListener3(this, episode, castSession, position));
                builder.show();
            } else {

                // Header and user agent are copied into static AppConstants fields only when
                // non-empty, so an empty value leaves the one set by an earlier episode in place.
                if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    AppConstants.HEADER = episode.getVideos().get(0).getHeader();
                }
                if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConstants.USER_AGENT = episode.getVideos().get(0).getUserAgent();
                }

                // Embedded sources open EmbedActivity with the link and skip casting, the player
                // choice and history.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(0).getLink());
                    context.startActivity(intent);
                } else {
                    // Sources marked with supported hosts are resolved asynchronously; the static
                    // HostPicker fields must be set before resolve, and AnimeEpisodeHolder
                    // receives the result.
                    if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                        hostsResolver = new HostPicker(context);
                        // The hosts key is applied only when one is configured; otherwise
                        // HostPicker keeps its current hxfileKey.
                        if (settingsManager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(settingsManager)) {
                            HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(settingsManager, hostsResolver);
                        }

                        HostPicker.apiBaseUrl = AppConstants.SERVER_BASE_URL;
                        hostsResolver.callback = new AnimeEpisodeHolder(episode, position);
                        hostsResolver.resolve(episode.getVideos().get(0).getLink());
                    } else {
                        // A connected cast session sends the first source's link to castEpisode
                        // instead of a local player.
                        if (castSession != null && (castSession.isConnected())) {
                            castEpisode(episode, castSession, episode.getVideos().get(0).getLink());
                        } else {
                            // With the vlc setting on, the user chooses among four player options
                            // in a bottom dialog; otherwise the built-in player opens directly.
                            if (settingsManager.getSettings().getVlc() == 1) {
                                Dialog dialog = new Dialog(context);
                                WindowManager.LayoutParams wlp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                                R.layout.dialog_bottom_stream, false));
                                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, wlp);
                                wlp.gravity = Gravity.BOTTOM;
                                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


                                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                                vlcPlayer.setOnClickListener(new DialogActionListener(this, episode, dialog, 0));
                                mxPlayer.setOnClickListener(new WatchAdsClickListener(this, episode, dialog, 0));
                                webCast.setOnClickListener(new DialogActionClickListener(this, episode, dialog, 0));
                                ixvariaPlayer.setOnClickListener(new DialogActionClickListener4(this, episode, position, dialog, 0));

                                dialog.show();
                                dialog.getWindow().setAttributes(wlp);
                                // The close button is wired after the first show, then the dialog
                                // is shown and sized again.
                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(dialog, 0));
                                dialog.show();
                                dialog.getWindow().setAttributes(wlp);
                            } else {
                                // The first source serves both as the URL and as the EpisodeSource
                                // that supplies header, user agent, HLS and DRM values.
                                openPlayerWithHistory(episode, position, episode.getVideos().get(0).getLink(), episode.getVideos().get(0));
                            }
                        }
                    }
                }
            }
        }


        /**
         * Receives the host-resolved links of one episode: several qualities let the user pick
         * one (DialogItemClickListener), a single link plays at once.
         */
        public final class AnimeEpisodeHolder implements HostPicker.HostPickerItem {
            /**
             * Kept so onResult can call openPlayerWithHistory on the holder that started the
             * resolution.
             */
            public final EpisodeViewHolder outerHolder = EpisodeViewHolder.this;
            public final Episode episode;
            public final int position;

            public AnimeEpisodeHolder(Episode episode, int position) {
                this.episode = episode;
                this.position = position;
            }

                            @Override
                            public void onResult(ArrayList<VideoSource> list, boolean isMultiple) {
                                // Several results lead to a quality picker labelled with each
                                // VideoSource label; DialogItemClickListener gets this object, the
                                // episode, the list and the position.
                                if (isMultiple) {
                                    if (list != null) {
                                        CharSequence[] sequences = new CharSequence[list.size()];
                                        for (int i = 0; i < list.size(); i++) {
                                            sequences[i] = list.get(i).label;
                                        }

                                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                        builder.setTitle(context.getString(R.string.select_qualities));
                                        builder.setCancelable(true);
                                        builder.setItems(sequences, new DialogItemClickListener(this, episode,
                                                list,
                                                position, 0));
                                        builder.show();
                                    } else {
                                        // A null list in the multiple case only shows a toast and
                                        // plays nothing.
                                        Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // A single result plays list.get(0).url, while header, user
                                    // agent, HLS and DRM still come from the episode's first video
                                    // source.
                                    outerHolder.openPlayerWithHistory(episode, position, list.get(0).url, episode.getVideos().get(0));
                                }
                            }


                            @Override
                            public void onError() {
                                // Resolution errors only show a toast; the user has to tap again.
                                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                            }
        }

        public final void openPlayerWithHistory(
                Episode episode,
                int position,
                String url,
                EpisodeSource episodeSource
        ) {
            // Unlike openStream, header and user agent go into the settings object here, again
            // only when non-empty, so an earlier value survives an empty one.
            if (episodeSource.getHeader() != null && !episodeSource.getHeader().isEmpty()) {
                settingsManager.getSettings().setHeader(episodeSource.getHeader());
            }

            if (episodeSource.getUserAgent() != null && !episodeSource.getUserAgent().isEmpty()) {
                settingsManager.getSettings().setUserAgent(episodeSource.getUserAgent());
            }

            // This local copy shadows nothing; it is the adapter's slug, reused for the player
            // media and the History record.
            String slug = EpisodeAdapter.this.slug;
            // The player and history title leaves out the show name: season "1", episode 5 "Start"
            // gives "S01E5 : Start".
            String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Intent playerActivity = new Intent(context, IxvaRiaMainPlayer.class);
            // The player receives a single media object built by MediaFactory with type "anime";
            // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
            // NullPointerException for null, so the player would not start.
            playerActivity.putExtra(
                    "ixvaria_media_key",
                    MediaFactory.create(
                            animeId,
                            null,
                            null,
                            "anime",
                            title,
                            url,
                            episode.getImageUrl(),
                            null,
                            android.support.v4.media.EpisodeAndTextHelpers.episodeId(episode),
                            seasonNumber,
                            String.valueOf(episode.getId()),
                            slug,
                            episode.getName(),
                            showTitle,
                            position,
                            String.valueOf(episode.getId()),
                            mediaType,
                            episodeSource.getHls(),
                            null,
                            thumbnail,
                            posterUrl,
                            episode.getSkipRecapStartIn(),
                            episode.getHasRecap(),
                            mediaLanguage,
                            showTitle,
                            Float.parseFloat(episode.getVoteAverage()),
                            episodeSource.getDrmUuid(),
                            episodeSource.getDrmLicenceUri(),
                            episodeSource.getDrm()
                    )
            );
            // The whole Media object goes along as a second extra under "movie".
            playerActivity.putExtra("movie", media);

            // The player starts before the History record is built, so its write happens while the
            // player opens.
            context.startActivity(playerActivity);

            // Added History
            String animeIdString = animeId;
            // The constructor gets animeId as both ids and empty strings for the last two values;
            // the setters below then fill title, poster, backdrop and the episode fields.
            history = new History(
                    animeIdString,
                    animeIdString,
                    posterUrl,
                    title,
                    "",
                    ""
            );
            history.setVoteAverage(Float.parseFloat(episode.getVoteAverage()));

            history.seriesName = showTitle;
            history.setPosterPath(posterUrl);
            history.setTitle(title);
            history.setBackdropPath(episode.getImageUrl());
            history.episodeNumber = episode.getEpisodeNumber();

            history.slug = slug;
            // Both type fields are "anime", matching the media type given to the player.
            history.type = history.historyType = "anime";
            history.setTmdbId(animeId);
            // Position is the adapter position at the time the listener was made, stored as text.
            history.position = String.valueOf(position);
            history.episodeId = String.valueOf(episode.getId());

            history.episodeName = episode.getName();
            history.episodeTmdb = String.valueOf(episode.getId());

            history.serieId = animeId;
            history.seasonNumber = seasonNumber;
            history.animeTitle = animeTitle;
            history.setThumbnail(thumbnail);
            history.setMediaType(mediaType);

            // The write runs on the io scheduler through a CompletableFromAction built around this
            // holder, and is tracked in the shared disposable so detaching the adapter disposes it
            // if still pending.
            androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MultiCallbackDispatcher(this, 0)),
                    io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
        }

        public final void onDownloadClick(Episode episode, int position) {
            // Without storage permission the request is made with code 0 and the method returns,
            // so the user has to tap download again after granting it.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(
                        (AnimeDetailsActivity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0
                );
                return;
            }

            // Lazy ad setup runs only after the permission is in place, so a denied request leaves
            // the flag unchanged.
            if (!adsLoaded) {
                initAdProvider();
                loadRewardedAd();
            }

            // Build download model with show + season + episode info in the title
            download = new Download(
                    String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getImageUrl(),
                    "" + showTitle + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getLink()
            );

            // The strategy strings must match exactly, including the spelling "PremuimOnly"; any
            // other value does nothing.
            String adStrategy = settingsManager.getSettings().getDownloadPremium();
            // "Free" goes straight to source selection with no mediaType or r.d check.
            if ("Free".equals(adStrategy)) {
                resolveDownloadStream(EpisodeAdapter.this, episode);
            } else if ("PremuimOnly".equals(adStrategy)) {
                // Paid downloads need r.d(userManager) to return 1 with mediaType 1 or 0; e.g.
                // mediaType 2 with r.d 1 still gets the premium dialog.
                if (mediaType == 1 && androidx.mediarouter.media.r.d(userManager) == 1) {
                    castQueueManager.checkSession();
                    resolveDownloadStream(EpisodeAdapter.this, episode);
                } else if (mediaType == 0 && androidx.mediarouter.media.r.d(userManager) == 1) {
                    castQueueManager.checkSession();
                    resolveDownloadStream(EpisodeAdapter.this, episode);
                } else {
                    DialogUtils.showPremiumDialog(context);
                }
            } else if ("WithAdsUnlock".equals(adStrategy)) {
                if (mediaType == 1 && androidx.mediarouter.media.r.d(userManager) == 1) {
                    castQueueManager.checkSession();
                    resolveDownloadStream(EpisodeAdapter.this, episode);
                } else if (mediaType == 0 && androidx.mediarouter.media.r.d(userManager) == 1) {
                    castQueueManager.checkSession();
                    resolveDownloadStream(EpisodeAdapter.this, episode);
                } else {
                    // Users who fail the check may unlock by ad through the subscribe dialog,
                    // flagged as not coming from a video tap.
                    showSubscribeDialog(episode, position, false);
                }
            }
        }

        /**
         * VungleAdLoadListener
         */
        public final class VungleAdLoadListener implements com.vungle.warren.LoadAdCallback {

            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, com.vungle.warren.error.VungleException exception) {
            }
        }
    }

    /**
     * Requests an AdMob rewarded ad only while none is held; it runs on each lazy ad setup
     * whatever the default network is.
     */
    public final void loadRewardedAd() {
        if (admobRewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    context,
                    settingsManager.getSettings().getAdUnitIdRewarded(),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            admobRewardedAd = rewardedAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing on failure lets the next lazy ad setup try again.
                            admobRewardedAd = null;
                        }
                    }
            );
        }
    }

    /**
     * resolveDownloadStream
     */
    public static void resolveDownloadStream(EpisodeAdapter adapter, Episode episode) {
        // With separate downloads on, the episode's download list is offered; otherwise its
        // streaming sources double as download sources, and a null or empty list shows the
        // no-download dialog.
        if (adapter.settingsManager.getSettings().getSeparateDownload() == 1) {
            if (episode.getDownloads() != null && !episode.getDownloads().isEmpty()) {
                adapter.showQualityPicker(episode, episode.getDownloads());
            } else {
                DialogUtils.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            }
        } else {
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                adapter.showQualityPicker(episode, episode.getVideos());
            } else {
                DialogUtils.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void showQualityPicker(Episode episode, List<EpisodeSource> sources) {
        // Each source is labelled by its server name, so the picked index matches the same
        // position in sources for StreamChoiceListener.
        String[] qualities = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            qualities[i] = String.valueOf(sources.get(i).getServer());
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(qualities, new StreamChoiceListener(this, sources, episode, 0));
        builder.show();
    }

    /**
     * Offers three ways to download the chosen URL: withAdm and with1DM go to listeners built with
     * the URL, episode and dialog (modes 0 and 1), and withApp also receives the EpisodeSource for
     * header and user agent.
     */
    public final void showDownloadOptionsDialog(Episode episode, String streamUrl, EpisodeSource source) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams wlp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                        R.layout.dialog_download_options, false));
        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, wlp);
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);

        withAdm.setOnClickListener(new ActionClickListener4(this, streamUrl, episode, dialog, 0));

        with1DM.setOnClickListener(new DialogOptionClickListener(this, streamUrl, episode, dialog, 1));

        withApp.setOnClickListener(new MediaDialogActionListener(this, episode, streamUrl, source, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(wlp);
        // The close button is wired after the first show, then the dialog is shown and sized
        // again.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(wlp);
    }

    /**
     * Opens the add-download dialog only when no fragment tagged "add_download_dialog" is already
     * present, then in every case builds the Download record and writes it in the background.
     */
    public final void startDownload(Episode episode, String url, EpisodeSource source) {
        String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();

        AddDownloadDialog addDownloadDialog = (AddDownloadDialog) fm.findFragmentByTag("add_download_dialog");

        if (addDownloadDialog == null) {
            // Parameters passed in the activity intent under "init_params" take priority; each
            // field below is filled only while still null, so an intent value is never replaced.
            AddInitParams initParams = null;
            Intent activityIntent = ((FragmentActivity) context).getIntent();
            if (activityIntent != null) {
                initParams = activityIntent.getParcelableExtra("init_params");
            }
            if (initParams == null) {
                initParams = new AddInitParams();
            }

            String displayFileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String rawFileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName();

            DownloadSettings settings = DownloadInjector.getSettings(context);
            SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);

            if (initParams.url == null) {
                initParams.url = url;
            }
            if (initParams.type == null) {
                initParams.type = "anime";
            }
            if (initParams.fileName == null) {
                // The regex drops all but letters, digits, underscore and hyphen: "S01E5_Start
                // Again!" becomes "S01E5_StartAgain".
                initParams.fileName = rawFileName.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            // Header and user agent are copied only when the source has a non-empty value and the
            // parameters do not already carry one.
            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty() && initParams.userAgent == null) {
                initParams.userAgent = source.getUserAgent();
            }
            if (source.getHeader() != null && !source.getHeader().isEmpty() && initParams.header == null) {
                initParams.header = source.getHeader();
            }
            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(episode.getId());
            }
            if (initParams.mediaName == null) {
                // The visible download name joins the media name and the display name, e.g. "Show
                // : S01E5 : Start".
                initParams.mediaName = media.getName() + " : " + displayFileName;
            }
            if (initParams.mediaBackdrop == null) {
                initParams.mediaBackdrop = episode.getImageUrl();
            }
            if (initParams.dirPath == null) {
                // The settings object from DownloadInjector is cast to AppSettings to read the
                // download path.
                initParams.dirPath = Uri.parse(((AppSettings) settings).getDownloadPath());
            }
            if (initParams.retry == null) {
                // Missing choices come from default preferences: retry defaults to true,
                // replace-file and unmetered-only to false, pieces to 1.
                initParams.retry = preferences.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }
            if (initParams.replaceFile == null) {
                initParams.replaceFile = preferences.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (initParams.unmeteredConnectionsOnly == null) {
                initParams.unmeteredConnectionsOnly = preferences.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = preferences.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }
            AddDownloadDialog dialog = AddDownloadDialog.newInstance(initParams);
            dialog.show(fm, "add_download_dialog");
        }

        // The record is built with an empty link, unlike the ones made on tap, and its fields are
        // then filled to match the History layout.
        download = new Download(
                String.valueOf(episode.getId()),
                String.valueOf(episode.getId()),
                episode.getImageUrl(),
                title,
                ""
        );
        download.setMediaId(String.valueOf(episode.getId()));
        download.setPosterPath(posterUrl);
        download.setTitle(title);
        download.setName(title);
        download.setBackdropPath(episode.getImageUrl());
        download.episodeNumber = episode.getEpisodeNumber();
        download.slug = slug;
        // Position is fixed to "0" here, unlike History, which keeps the adapter position.
        download.position = "0";
        download.type = "anime";
        download.setTmdbId(animeId);
        download.episodeId = String.valueOf(episode.getId());
        download.episodeName = episode.getName();
        download.episodeTmdb = String.valueOf(episode.getId());
        download.serieId = animeId;
        download.serieName = showTitle;
        // This overview is overwritten further down by the media overview, so the stored value is
        // the anime's, not the episode's.
        download.setOverview(episode.getOverview());
        download.seasonNumber = seasonNumber;
        download.slug = slug;
        download.animeTitle = animeTitle;
        download.setThumbnail(thumbnail);
        download.setMediaType(mediaType);
        download.setEnableStream(episode.getEnableStream());
        download.setSkipRecapStartIn(episode.getSkipRecapStartIn());
        download.setHasRecap(episode.getHasRecap());
        download.mediaLanguage = mediaLanguage;
        download.setOverview(media.getOverview());

        // The save runs on the io scheduler through a CompletableFromAction built around the
        // adapter, and is tracked in the shared disposable.
        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ActionConsumerDispatcher(this, 0)),
                io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs whenever any single row detaches, not only when the list goes away. The shared
        // disposable, holding pending history or download writes, is cleared only when the adapter
        // leaves the RecyclerView.
        // Clearing the flag makes the next play, subscribe or download call run initAdProvider and
        // loadRewardedAd again.
        adsLoaded = false;
    }

    /**
     * CompositeDisposable.clear disposes pending history and download writes yet leaves the
     * container usable, so writes added after a reattach are still tracked.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposable.clear();
        adsLoaded = false;
    }
}
