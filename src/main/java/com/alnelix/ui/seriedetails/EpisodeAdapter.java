/*
 * Binds a season's episodes into cards and turns each card's clicks into play, download and menu
 * actions. onBindViewHolder fills a card, shows its resume point and wires the click listeners.
 * The resume point is either observed from local storage, tied to the card through bindResume, or
 * fetched from the server. The card's holder, AdActionHelper, then takes a click through loadAds,
 * the gate in showAd or onDownloadClick and an optional watch-ads dialog, to the server lists
 * built in playEpisode or startDownload and the player, cast and download helpers below. The
 * adapter holds the shared state: the rewarded ad objects and adsLoaded are set by the first click
 * on any card, and saves and comment reloads join the one disposables set that detaching clears.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.EpisodeCardBinding;
import com.alnelix.databinding.EpisodeCardBindingImpl2;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.alnelix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The episodes of the season picked on the series details screen, one card each. A card's play
 * button goes through the ads gate (free, premium, or watch a rewarded ad to unlock) to the
 * stream choice and the player; its download button does the same for the download choice; its
 * menu opens the episode's comments, report and mini play dialogs.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.AdActionHelper> {
    /**
     * The series id, written as tmdb id, serieId and seriesId into each Download and History
     * record and passed first to MediaFactory.
     */
    public final String serieId;
    public final String seasonBackdrop;
    /** The season number, shown as "S0" + season in titles. */
    public final String season;
    public final String seasonPoster;
    /**
     * Every gate reads getSettings() at click time, so a settings change applies from the next
     * click without rebinding.
     */
    public final SessionManager settingsManager;
    public final SharedPreferences sharedPreferences;
    /** The premium state and the comments' account. */
    public final AppConfigManager authManager;
    /** The signed-in user. */
    public final SessionManager2 tokenManager;
    /**
     * The series title, used in download file names, the Download and History names, and the cast
     * toast.
     */
    public final String title;
    public final String backdropPath;
    public final MediaRepository mediaRepository;
    /**
     * Must be a LifecycleOwner for the local resume point, a FragmentActivity for the add-download
     * dialog, and a SerieDetailsActivity when the AppLovin network is configured, because those
     * paths cast it.
     */
    public final Context context;
    public final String posterPath;
    /**
     * Only saveDownload is called on it here; resume, comments and history go through
     * mediaRepository.
     */
    public final MediaRepository downloadRepository;
    public final CastSession castSession;
    public final String mediaGenre;
    /**
     * Holds the comment reloads and the Download and History saves until
     * onDetachedFromRecyclerView clears them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Left null until set from outside; getItemCount treats null as an empty list.
     */
    public List<Episode> episodes;
    /**
     * Must be set before reloadComments runs, since its success callback writes straight into it.
     */
    public CommentsAdapter commentsAdapter;
    public HostPicker hostPicker;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appNextAd;
    public StartAppAd startAppAd;
    /**
     * The History record of the last episode handed to the player.
     */
    public History history;
    /**
     * The Download record of the last episode sent to the add-download dialog.
     */
    public Download download;
    /**
     * Shared by all cards, so only the first click after attach prepares ads; reset on detach so
     * the next attach prepares them again.
     */
    public boolean adsLoaded;
    /**
     * The serie's premium flag (1 premium), set by SerieSelectionListener; the download access
     * checks compare it beside the device's subscription state.
     */
    public int userPremium;

    public EpisodeAdapter(String serieId, String seasonBackdrop, String season, String seasonPoster, SessionManager settingsManager,
                          SharedPreferences sharedPreferences, AppConfigManager authManager, SessionManager2 tokenManager, String title,
                          String backdropPath, MediaRepository mediaRepository, Context context, String posterPath,
                          MediaRepository downloadRepository, CastSession castSession, String mediaGenre) {
        this.serieId = serieId;
        this.seasonBackdrop = seasonBackdrop;
        this.season = season;
        this.seasonPoster = seasonPoster;
        this.settingsManager = settingsManager;
        this.sharedPreferences = sharedPreferences;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.title = title;
        this.backdropPath = backdropPath;
        this.mediaRepository = mediaRepository;
        this.context = context;
        this.posterPath = posterPath;
        this.downloadRepository = downloadRepository;
        this.castSession = castSession;
        this.mediaGenre = mediaGenre;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero cards instead of failing.
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public AdActionHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the card itself.
        EpisodeCardBinding binding = new EpisodeCardBindingImpl2(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_seasons2, parent, false));
        return new AdActionHelper(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdActionHelper holder, int position) {
        // Both resume views start hidden on each bind, so a recycled card never keeps the previous
        // episode's bar; the resume observer reveals them only when a point is found.
        Episode episode = episodes.get(position);
        AppUtils.loadImage(context, holder.binding.coverImage, episode.getStillPath());
        holder.binding.titleText.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.overviewText.setText(episode.getOverview());
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.remainingTimeText.setVisibility(View.GONE);
        // The saved resume point of this episode, from this device (resume offline) or from the
        // server, shown as a bar and the time left. A kept point is shown while the card still
        // holds this episode.
        if (settingsManager.getSettings().getResumeOffline() != null && settingsManager.getSettings().getResumeOffline() == 1) {
            // Without a LifecycleOwner there is nothing to scope the LiveData observer to, so no
            // resume point is shown in local mode.
            if (context instanceof LifecycleOwner) {
                bindResume(holder, mediaRepository.observeResume(episode.getId()), resume -> {
                    // The position check drops updates that arrive after the card was recycled for
                    // another row, e.g. bound at row 3 but now showing row 9.
                    if (resume != null && holder.getBindingAdapterPosition() == position) {
                        new EpisodeResumeObserver(holder, episode).onNext(resume);
                    }
                });
            }
        } else {
            // The server lookup runs on the io scheduler and delivers on the main thread, where
            // the observer touches views.
            mediaRepository.fetchResume(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeResumeObserver(holder, episode));
        }
        // The bind-time position travels with each listener, so the player and the watch history
        // get the row index of the episode that was clicked.
        holder.binding.cardView.setOnClickListener(new EpisodeActionClickListener(holder, episode, position));
        holder.binding.downloadButton.setOnClickListener(v -> holder.onDownloadClick(episode, position));
        holder.binding.miniPlayButton.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.getMenuInflater().inflate(R.menu.episode_item_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new DetailsMenuClickListener(holder, episode, position));
            popupMenu.show();
        });
    }

    /**
     * Each card keeps at most one live resume observer: the one from its previous bind is removed
     * before the new LiveData is observed, so a recycled card does not get updates for two
     * episodes.
     */
    private <T> void bindResume(AdActionHelper holder, LiveData<T> data, Observer<T> observer) {
        if (holder.resumeRemover != null) {
            holder.resumeRemover.run();
        }
        data.observe((LifecycleOwner) context, observer);
        // The remover captures this exact LiveData and observer pair, so the next bind can detach
        // it even after the episode changed.
        holder.resumeRemover = () -> data.removeObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposes pending comment reloads and record saves, since the adapter's views are gone.
        disposables.clear();
        adsLoaded = false;
    }

    /**
     * "S01E5 : Pilot" for season 1, episode 5 named Pilot.
     */
    public final String episodeTitle(Episode episode) {
        return "S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /**
     * After a comment of the episode was deleted, its comments again, into the comments dialog.
     */
    public final void reloadComments(Integer episodeId) {
        // The comments are fetched again on the io scheduler and replace the dialog's list on the
        // main thread; failures are only logged.
        disposables.add(mediaRepository.apiService.getEpisodeComments(episodeId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> commentsAdapter.setData(home.getComments(), context, authManager, mediaRepository),
                        e -> Timber.e(e)));
    }

    /**
     * The AdMob rewarded ad that the watch-ads dialog shows; loaded once until it is shown.
     */
    public final void loadRewardedAd() {
        // Skips loading while an ad is already held; a failed load leaves the field null so a
        // later call tries again.
        if (rewardedAd == null) {
            RewardedAd.load(context, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    /**
     * The download path of an episode: its download sources (or its streams when downloads are
     * not kept apart) in a server list; a pick goes on through EpisodeClickListener.
     */
    public static void startDownload(EpisodeAdapter adapter, Episode episode) {
        // A separate-download setting of 1 takes the episode's download links; any other value
        // offers its stream links.
        List<EpisodeSource> sources = adapter.settingsManager.getSettings().getSeparateDownload() == 1 ? episode.getDownloads() : episode.getSources();
        if (sources == null || sources.isEmpty()) {
            DialogUtils.showNoDownloadEpisodeDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            return;
        }
        // The labels array is filled in source order, so the index picked in the dialog is also
        // the index into sources for EpisodeClickListener.
        String[] servers = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            servers[i] = String.valueOf(sources.get(i).getServer());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(servers, new EpisodeClickListener(adapter, sources, episode));
        builder.show();
    }

    /**
     * Download with this app, or hand the link to an outside download manager.
     */
    public final void showDownloadOptions(Episode episode, String url, EpisodeSource source) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, which comes next.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_download_options);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, so only gravity, width and height differ
        // from the dialog's defaults.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        withApp.setOnClickListener(v -> {
            startDownload(episode, url, source);
            dialog.dismiss();
        });
        // Both outside-manager buttons send the same ACTION_VIEW intent, so the system decides
        // which installed app receives the link.
        View.OnClickListener outside = v -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            dialog.dismiss();
        };
        withAdm.setOnClickListener(outside);
        with1DM.setOnClickListener(outside);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The adjusted layout is applied after show(), once the dialog's window is on screen.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Opens the add-download dialog for the link and keeps the episode as a Download record.
     */
    public final void startDownload(Episode episode, String url, EpisodeSource source) {
        String name = episodeTitle(episode);
        // The tag lookup keeps a second tap from stacking another add-download dialog while one is
        // open.
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        if (fm.findFragmentByTag("add_download_dialog") == null) {
            AddInitParams initParams = new AddInitParams();
            initParams.url = url;
            initParams.type = "1";
            // Keeps only ASCII letters, digits, underscore and hyphen: title "Dark" and "S01E5 :
            // Pilot" give "Dark_S01E5Pilot".
            initParams.fileName = (title + "_" + name).replaceAll("[^a-zA-Z0-9_-]", "");
            // User agent and header are copied only when non-empty, otherwise the params keep
            // their own defaults.
            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
                initParams.userAgent = source.getUserAgent();
            }
            if (source.getHeader() != null && !source.getHeader().isEmpty()) {
                initParams.header = source.getHeader();
            }
            initParams.mediaId = String.valueOf(episode.getId());
            initParams.mediaName = title + " : " + name;
            initParams.mediaBackdrop = episode.getStillPath();
            AddDownloadDialog.newInstance(initParams).show(fm, "add_download_dialog");
        }
        // The record is built and saved even when the dialog was already open and no new one was
        // shown.
        download = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), title + " : " + name, "");
        download.setPosterPath(posterPath);
        download.setBackdropPath(episode.getStillPath());
        download.episodeNumber = episode.getEpisodeNumber();
        download.type = "1";
        download.setTmdbId(serieId);
        download.episodeId = String.valueOf(episode.getId());
        download.episodeName = episode.getName();
        download.episodeTmdb = String.valueOf(episode.getId());
        download.serieId = serieId;
        download.serieName = title;
        download.seasonNumber = season;
        download.setOverview(episode.getOverview());
        // The save lambda captures this local instead of the field, so a later click that replaces
        // download cannot change what this save writes.
        Download record = download;
        disposables.add(Completable.fromAction(() -> downloadRepository.saveDownload(record)).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * One episode card. Its methods are the steps from a click to the player.
     */
    public static class AdActionHelper extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final EpisodeAdapter adapter;
        public final EpisodeCardBinding binding;
        /**
         * Detaches the resume observer this card registered in bindResume; null until the first
         * local-mode bind.
         */
        private Runnable resumeRemover;

        public AdActionHelper(EpisodeAdapter adapter, EpisodeCardBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        /**
         * The network chosen for rewarded ads is prepared once, on the first click that may need it.
         */
        public final void loadAds() {
            // Once any card has prepared ads, later clicks on any card skip straight to the gate.
            if (adapter.adsLoaded) {
                return;
            }
            String network = adapter.settingsManager.getSettings().getRewardedAdNetwork();
            Context context = adapter.context;
            // AppLovin is matched against a string resource, AppNext and Vungle against literals;
            // an unmatched name prepares only the AdMob ad below.
            if (context.getString(R.string.applovin).equals(network)) {
                adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                adapter.maxRewardedAd.loadAd();
            } else if ("AppNext".equals(network)) {
                adapter.appNextAd = new RewardedVideo(context, adapter.settingsManager.getSettings().getAppnextPlacementId());
                adapter.appNextAd.loadAd();
            } else if ("Vungle".equals(network)) {
                com.vungle.warren.Vungle.loadAd(adapter.settingsManager.getSettings().getVungleRewardPlacementName(), new VungleLoadCallback());
            }
            // The AdMob rewarded ad is requested whatever network is chosen.
            adapter.loadRewardedAd();
            adapter.adsLoaded = true;
        }

        /**
         * A card's play click. A premium user, or anyone when ads are not required, goes straight to
         * the stream choice; a free user with watch-ads-to-unlock gets the watch-ads dialog; other
         * free users get the premium dialog.
         */
        public final void showAd(Episode episode, int position) {
            // Ads are prepared before the gate is checked, so the watch-ads dialog can use them.
            loadAds();
            // The empty-source check comes first, so every user, premium or not, gets the
            // no-stream dialog before playEpisode indexes into sources.
            if (episode.getSources() == null || episode.getSources().isEmpty()) {
                DialogUtils.showNoStreamEpisodeDialog(adapter.context);
            } else if (androidx.mediarouter.media.r.d(adapter.authManager) == 1) {
                playEpisode(episode, position);
            } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                showSubscribeDialog(episode, position, true);
            } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0) {
                playEpisode(episode, position);
            } else {
                DialogUtils.showPremiumDialog(adapter.context);
            }
        }

        /**
         * A card's download click, gated by the download setting: "Free" for everyone,
         * "PremuimOnly" for premium users, "WithAdsUnlock" after a rewarded ad for the others.
         */
        public final void onDownloadClick(Episode episode, int position) {
            loadAds();
            String strategy = adapter.settingsManager.getSettings().getDownloadPremium();
            // Any strategy other than "Free" or "WithAdsUnlock", including null, sends a user
            // without that result of 1 to the premium dialog.
            boolean premium = androidx.mediarouter.media.r.d(adapter.authManager) == 1;
            if ("Free".equals(strategy) || premium) {
                // The empty download-source check happens inside startDownload, after the gate.
                startDownload(adapter, episode);
            } else if ("WithAdsUnlock".equals(strategy)) {
                showSubscribeDialog(episode, position, false);
            } else {
                DialogUtils.showPremiumDialog(adapter.context);
            }
        }

        /**
         * Watch a rewarded ad to unlock the episode (play after the reward, or download when
         * playAfterReward is false), or go premium.
         */
        public final void showSubscribeDialog(Episode episode, int position, boolean playAfterReward) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable, so the dialog closes only through its close button or the listener
            // that receives it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The listener gets the dialog so it can dismiss it, and the flag decides between
            // playing and downloading once the reward is earned.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, playAfterReward, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * The stream choice: with server selection on, a list of the episode's servers, handled by
         * EpisodeItemClickListener; otherwise its first source.
         */
        public final void playEpisode(Episode episode, int position) {
            CastSession session = adapter.castSession;
            if (adapter.settingsManager.getSettings().getServerDialogSelection() == 1) {
                // As in startDownload, the labels follow source order so the picked index selects
                // the source.
                String[] servers = new String[episode.getSources().size()];
                for (int i = 0; i < episode.getSources().size(); i++) {
                    servers[i] = String.valueOf(episode.getSources().get(i).getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(servers, new EpisodeItemClickListener(this, episode, session, position));
                builder.show();
            } else {
                // With server selection off, the listener runs directly with index 0 and no
                // dialog, so it must accept a null DialogInterface; showAd only calls this after
                // checking that sources is non-empty.
                new EpisodeItemClickListener(this, episode, session, position).onClick(null, 0);
            }
        }

        /**
         * Sends the link to the Cast device, with the episode's title and still.
         */
        public final void startCasting(Episode episode, CastSession castSession, String url) {
            // The link is sent as a buffered MP4 stream whatever its actual format.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").build();
            // A one-item queue, started at index 0, replaces what the Cast receiver was playing.
            castSession.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
            AppUtils.showToast(adapter.context, adapter.title + " : " + adapter.episodeTitle(episode));
        }

        /**
         * Opens the player on the link and records the episode in the watch history.
         */
        public final void startPlayer(Episode episode, int position, String url, EpisodeSource source) {
            // Embedded sources open the embed page and return early, so they create no History
            // record.
            if (source.getEmbed() != null && source.getEmbed() == 1) {
                Intent embed = new Intent(adapter.context, EmbedActivity.class);
                embed.putExtra("link", url);
                adapter.context.startActivity(embed);
                return;
            }
            String name = adapter.episodeTitle(episode);
            // A missing vote becomes 0; a string such as "7.5" becomes 7.5f, used for both the
            // player and the history.
            float vote = episode.getVoteAverage() == null ? 0F : Float.parseFloat(episode.getVoteAverage());
            Intent intent = new Intent(adapter.context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", MediaFactory.create(adapter.serieId, null, null, "1", name, url, adapter.backdropPath, null,
                    episode.getId(), adapter.season, String.valueOf(episode.getId()), adapter.season, episode.getName(),
                    adapter.title, position, String.valueOf(episode.getId()), 0, source.getHls(), null, null, adapter.posterPath,
                    episode.getSkipRecapStartIn(), episode.getHasRecap(), null, adapter.title, vote, source.getDrmUuid(),
                    source.getDrmLicenceUri(), source.getDrm()));
            adapter.context.startActivity(intent);

            // The History is built after the player starts, kept in adapter.history and saved on
            // the io scheduler; the "1" type matches the one given to MediaFactory and Download.
            History history = adapter.history = new History(adapter.serieId, adapter.serieId, adapter.posterPath, name, "", "");
            history.setVoteAverage(vote);
            history.seriesName = adapter.title;
            history.seriesFlag = "1";
            history.setBackdropPath(episode.getStillPath());
            history.episodeNumber = episode.getEpisodeNumber();
            history.type = history.historyType = "1";
            history.setTmdbId(adapter.serieId);
            // The row position is stored as text so the history points back to the same row in the
            // season list.
            history.position = String.valueOf(position);
            history.episodeId = String.valueOf(episode.getId());
            history.episodeName = episode.getName();
            history.episodeTmdb = String.valueOf(episode.getId());
            history.serieId = adapter.serieId;
            history.seasonNumber = adapter.season;
            history.seriesId = adapter.serieId;
            adapter.disposables.add(Completable.fromAction(() -> adapter.mediaRepository.saveHistory(history)).subscribeOn(Schedulers.io()).subscribe());
        }

        /**
         * The resolved links of one episode card, for the quality and player choices.
         */
        public static final class SeasonEpisodeHolder {
            /**
             * Its only state is the card it was made for, through which the adapter and binding
             * are reached.
             */
            public final AdActionHelper adHelper;

            public SeasonEpisodeHolder(AdActionHelper adHelper) {
                this.adHelper = adHelper;
            }
        }
    }
}
