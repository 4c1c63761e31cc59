/*
 * Binds History entries to list rows and drives replay from a row. Each bind loads the artwork,
 * asks for the saved progress (a local LiveData or a server fetch) and, on the first bind of an
 * attach, prepares one rewarded ad. Each bind also attaches listeners that capture the row's
 * entry. Replay runs playMedia, which either opens the player on a kept link or fetches the
 * episode or movie on the io thread and handles the result on the main thread. The result goes
 * through a server chooser (or index 0) to a per-type holder that picks the embed screen, host
 * resolution, Cast or the in-app player. The adapter's disposables, adsLoaded flag and hostPicker
 * are shared by all rows; detaching clears the first two.
 */
package com.alnelix.ui.watchhistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.ClickHandler;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The watch history: one row per title or episode the user played, in the order of items (the
 * home screen hands them newest first). A row shows the saved progress. Touching it goes through
 * the ads gate (ActionClickListener kind 14: premium, web view ad, watch ads to unlock) to
 * playMedia, which plays the entry again, and the player seeks to the saved point. The delete
 * button asks before RemoveHistoryTask removes the entry; the info button opens the details.
 */
public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.WatchHistoryViewHolder> {
    /**
     * Null until assigned; getItemCount reports null as empty, while onBindViewHolder indexes it
     * directly.
     */
    public List<History> items;
    /**
     * Starts activities and shows dialogs and toasts; saved progress is only observed when it is a
     * LifecycleOwner, and the AppLovin ad is only loaded when it is an Activity.
     */
    public Context context;
    /**
     * Serves local resume rows, server resume fetches, episode lookups through its apiService, and
     * movie details.
     */
    public final MediaRepository mediaRepository;
    /** The app settings and the signed-in user. */
    public final SessionManager sessionManager;
    /** The premium state of the profile, for the ads gate. */
    public final AppConfigManager authManager;
    public final SessionManager2 tokenManager;
    /**
     * Holds the episode and movie lookups started by playMedia, so detaching the list cancels
     * results that would otherwise arrive for rows that are gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Replaced by each play path that resolves a supported host, so it refers to the most recent
     * resolution only.
     */
    public HostPicker hostPicker;
    /**
     * A non-null value keeps loadAds from requesting another AdMob ad.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd appLovinAd;
    public RewardedVideo appnextAd;
    public StartAppAd startAppAd;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    /**
     * Shared by every row: the first bind after attach with an ad network set starts a request and
     * sets it, so later binds skip loading.
     */
    public boolean adsLoaded;

    /**
     * Items are not taken here; assign items before the list needs rows.
     */
    public WatchHistoryAdapter(Context context, MediaRepository mediaRepository, SessionManager sessionManager,
                               AppConfigManager authManager, SessionManager2 tokenManager) {
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.sessionManager = sessionManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be attached before items arrive.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public WatchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to parent here, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new WatchHistoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchHistoryViewHolder holder, int position) {
        History history = items.get(position);
        holder.binding.title.setText(history.getTitle());
        // The backdrop wins whenever it is non-null, even if empty; only a null backdrop falls
        // back to the poster.
        AppUtils.loadImage(context, holder.binding.image, history.getBackdropPath() != null ? history.getBackdropPath() : history.getPosterPath());
        // Hidden on every bind so a recycled row never shows the previous entry's progress before
        // this entry's saved point arrives.
        holder.binding.progressLayout.setVisibility(View.GONE);
        holder.showProgress(history);
        // Called on every bind, but adsLoaded makes it do work only once per attach.
        holder.loadAds();
        // New listeners on each bind capture this row's History, so a recycled holder acts on the
        // entry it now shows.
        holder.binding.cardView.setOnClickListener(new com.alnelix.ui.casts.ActionClickListener(holder, history, 14));
        holder.binding.deleteButton.setOnClickListener(new com.alnelix.ui.downloadmanager.ui.main.ActionClickListener(holder, history, 10));
        holder.binding.infoButton.setOnClickListener(new ClickHandler(holder, history, 9));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear() rather than dispose(): the composite stays usable if the adapter is attached
        // again.
        disposables.clear();
        // Reset so that the next attach prepares a rewarded ad again.
        adsLoaded = false;
    }

    /**
     * The resume table's key of an entry, the same one the player keeps: its episode's id (an
     * episode's entry) or its id when numeric, else the hash of its link.
     */
    public static int resumeId(History history) {
        try {
            // A non-null episodeId is tried alone, never falling back to the id. For example,
            // episodeId "812" gives 812; with no episodeId and id "55", the result is 55.
            return Integer.parseInt(history.episodeId != null ? history.episodeId : history.getId());
        } catch (NumberFormatException e) {
            // Any non-numeric key gives the hash of the link's text; a null link hashes the string
            // "null", so every link-less entry with a non-numeric key gets one shared key.
            return String.valueOf(history.getLink()).hashCode();
        }
    }

    /**
     * Sends an episode's link to the Cast device, with the entry's title.
     */
    public static void startCastPlayback(WatchHistoryAdapter adapter, HomeContent content, String url, CastSession castSession, List<History> items, History history) {
        // Movie metadata is used even for episodes, and only the title is set.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, history.getTitle());
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
        // Replaces the receiver's queue with this single item, starting at index 0 with repeat
        // mode 0 (off).
        castSession.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
        Toast.makeText(adapter.context, history.getTitle(), Toast.LENGTH_SHORT).show();
    }

    /**
     * One history row; its methods are the steps from a touch to the player, and the removal.
     */
    public static class WatchHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_DEFAULT = 0;
        public static final int DEFAULT_INDEX = 0;
        public final WatchHistoryAdapter adapter;
        public final Views binding;
        // The saved-progress source and observer currently bound to this row, if any.
        androidx.lifecycle.LiveData<Resume> resumeLiveData;
        /**
         * Kept so the next showProgress can detach it before observing another key.
         */
        androidx.lifecycle.Observer<Resume> resumeObserver;

        public WatchHistoryViewHolder(WatchHistoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.binding = new Views(itemView);
        }

        /**
         * The rewarded ad of the network that the settings name, prepared once, so that a removal
         * can show it.
         */
        public final void loadAds() {
            WatchHistoryAdapter adapter = this.adapter;
            Context context = adapter.context;
            String network = adapter.sessionManager.getSettings().getAdNetwork();
            // Returning before setting adsLoaded means a bind with no network named leaves loading
            // to a later bind.
            if (adapter.adsLoaded || network == null) {
                return;
            }
            // With a context that is not an Activity, the AppLovin setting matches no branch, yet
            // adsLoaded still becomes true, so nothing loads until the next attach.
            if (context.getString(R.string.applovin).equals(network) && context instanceof Activity) {
                adapter.appLovinAd = MaxRewardedAd.getInstance(adapter.sessionManager.getSettings().getApplovinRewardUnitId(), (Activity) context);
                adapter.appLovinAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(network)) {
                adapter.appnextAd = new RewardedVideo(context, adapter.sessionManager.getSettings().getAppnextPlacementId());
                adapter.appnextAd.loadAd();
            } else if (context.getString(R.string.startapp).equals(network)) {
                // StartApp's ad is only constructed here; no load is started.
                adapter.startAppAd = new StartAppAd(context);
            } else if (context.getString(R.string.admob).equals(network) && adapter.rewardedAd == null) {
                // The load callback gets this holder, so the loaded ad is handed back through the
                // row that requested it.
                RewardedAd.load(context, adapter.sessionManager.getSettings().getRewardedAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoader(this));
            }
            // Set after any branch, including a network name that matched none of them.
            adapter.adsLoaded = true;
        }

        /**
         * The saved point of the entry, from this device (resume offline) or from the server.
         */
        public final void showProgress(History history) {
            // Without this, a recycled row would keep getting the old entry's progress and could
            // overwrite this one's.
            if (resumeLiveData != null) {
                resumeLiveData.removeObserver(resumeObserver);
                resumeLiveData = null;
            }
            // getResumeOffline is boxed: the null check avoids unboxing null, and only exactly 1
            // selects the local table.
            if (adapter.sessionManager.getSettings().getResumeOffline() != null && adapter.sessionManager.getSettings().getResumeOffline() == 1) {
                // LiveData needs a LifecycleOwner; with a plain Context nothing is observed and
                // the row shows no progress.
                if (adapter.context instanceof LifecycleOwner) {
                    // A null emission (no saved row for the key) is ignored; each non-null one
                    // goes to a new ResumeProgressUpdater as an Rx onNext.
                    resumeObserver = resume -> {
                        if (resume != null) {
                            new ResumeProgressUpdater(this).onNext(resume);
                        }
                    };
                    // Keyed by resumeId, the key the player writes; the server path below uses the
                    // raw id instead.
                    resumeLiveData = adapter.mediaRepository.observeResume(resumeId(history));
                    resumeLiveData.observe((LifecycleOwner) adapter.context, resumeObserver);
                }
            } else {
                // Fetched on the io thread and delivered to ResumeProgressUpdater on the main
                // thread, because the updater touches the row's views.
                adapter.mediaRepository.fetchResume(history.getId(), adapter.sessionManager.getSettings().getApiKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressUpdater(this));
            }
        }

        /**
         * Plays the entry again, once the ads gate or a rewarded ad let it. The player looks its
         * saved point up by the entry's id, so a kept link plays at once; otherwise the title's
         * streams are fetched anew: a movie's by its id, an episode's by its tmdb id.
         */
        public final void playMedia(History history) {
            // An empty link counts as no link and takes the lookup path.
            if (history.getLink() != null && !history.getLink().isEmpty()) {
                startPlayer(history, history.getLink());
            } else if ("anime".equals(history.type) || "1".equals(history.type)) {
                String apiKey = adapter.sessionManager.getSettings().getApiKey();
                // The episode is found by episodeTmdb through the endpoint matching its type.
                Observable<HomeContent> episode = "anime".equals(history.type)
                        ? adapter.mediaRepository.apiService.getAnimeEpisodeByTmdb(history.episodeTmdb, apiKey)
                        : adapter.mediaRepository.apiService.getSeriesEpisodeByTmdb(history.episodeTmdb, apiKey);
                // Any lookup error ends in noStream's toast, and success continues on the main
                // thread, where dialogs can be shown.
                adapter.disposables.add(episode.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(content -> chooseEpisodeSource(content, history), e -> noStream()));
            } else {
                adapter.disposables.add(adapter.mediaRepository.fetchMediaDetails(history.getId(), adapter.sessionManager.getSettings().getApiKey())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(media -> chooseMovieStream(media, history), e -> noStream()));
            }
        }

        public final void noStream() {
            Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
        }

        /**
         * With server selection on, the movie's servers in a list; otherwise its first stream.
         */
        public final void chooseMovieStream(Media media, History history) {
            List<StreamLink> videos = media.getVideos();
            // Stops here so that play never indexes an empty list.
            if (videos == null || videos.isEmpty()) {
                noStream();
                return;
            }
            // One holder serves both the dialog's click and the direct path.
            WatchHistoryItemHolder itemHolder = new WatchHistoryItemHolder(this, history);
            // Only a value of exactly 1 shows the chooser; null or any other value plays the first
            // stream.
            if (adapter.sessionManager.getSettings().getServerDialogSelection() != null && adapter.sessionManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    // String.valueOf turns a null name into the text "null" instead of failing.
                    servers[i] = String.valueOf(videos.get(i).getName());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                // Dismissing the dialog plays nothing.
                builder.setCancelable(true);
                // which is the tapped row, and servers was built in list order, so it indexes
                // videos directly. For example, tapping the second of three servers calls
                // play(media, 1).
                builder.setItems(servers, (dialog, which) -> itemHolder.play(media, which));
                builder.show();
            } else {
                itemHolder.play(media, 0);
            }
        }

        /**
         * The episode's sources, chosen the same way as a movie's streams.
         */
        public final void chooseEpisodeSource(HomeContent content, History history) {
            List<Episode> episodes = content.getEpisodes();
            // Only the first returned episode is used; checking every level here lets the play
            // holders index episodes.get(0).getSources() without checks of their own.
            if (episodes == null || episodes.isEmpty() || episodes.get(0).getSources() == null || episodes.get(0).getSources().isEmpty()) {
                noStream();
                return;
            }
            List<EpisodeSource> sources = episodes.get(0).getSources();
            if (adapter.sessionManager.getSettings().getServerDialogSelection() != null && adapter.sessionManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    // Null server names become "null", as in chooseMovieStream.
                    servers[i] = String.valueOf(sources.get(i).getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // which indexes the first episode's sources in list order.
                builder.setItems(servers, (dialog, which) -> playEpisodeSource(content, history, which));
                builder.show();
            } else {
                playEpisodeSource(content, history, 0);
            }
        }

        /**
         * A series episode goes through WatchHistoryEpisodeAction (which may cast), an anime
         * episode through WatchHistoryDialogHolder.
         */
        public final void playEpisodeSource(HomeContent content, History history, int index) {
            // Every type other than "anime" takes the series path, and only that path can cast.
            if ("anime".equals(history.type)) {
                new WatchHistoryDialogHolder(this, history).play(content, index);
            } else {
                new WatchHistoryEpisodeAction(this, history).play(content, index);
            }
        }

        /**
         * Opens the player on the entry's link (an episode's with its id); the player seeks to the
         * saved point of the id.
         */
        public final void startPlayer(History history, String url) {
            Intent intent = new Intent(adapter.context, IxvaRiaMainPlayer.class);
            // The episode id fills two slots. The saved position is text parsed with
            // Integer.parseInt, so it must be null or an integer string. A null vote average
            // becomes 0.
            intent.putExtra(IxvaRiaMainPlayer.MEDIA_KEY, MediaFactory.create(history.getId(), null, null, history.type, history.getTitle(), url,
                    history.getBackdropPath(), null, history.episodeId, history.seasonNumber, history.episodeNumber, history.episodeId, history.episodeName,
                    history.seriesName, history.position == null ? 0 : Integer.parseInt(history.position), history.episodeTmdb, 0, 0, null, null, history.getPosterPath(),
                    0, 0, null, history.getTitle(), history.getVoteAverage() == null ? 0F : history.getVoteAverage(), null, null, 0));
            adapter.context.startActivity(intent);
        }

        /**
         * A movie's stream in the player; the player keeps it in the history again.
         */
        public static void playStream(WatchHistoryViewHolder viewHolder, Media media, int position, History history, String url) {
            Intent intent = new Intent(viewHolder.adapter.context, IxvaRiaMainPlayer.class);
            // Type "0" marks a movie for the player. position is the stream's index from play, and
            // the vote comes from the history entry, not the media.
            intent.putExtra(IxvaRiaMainPlayer.MEDIA_KEY, MediaFactory.create(media.getId(), null, null, "0", media.getTitle(), url,
                    media.getBackdropPath(), null, null, null, null, null, null, null, position, null, 0, 0, null, null,
                    media.getPosterPath(), 0, 0, null, media.getTitle(), history.getVoteAverage() == null ? 0F : history.getVoteAverage(), null, null, 0));
            // The full Media also goes to the player under "movie".
            intent.putExtra("movie", media);
            viewHolder.adapter.context.startActivity(intent);
        }

        /**
         * An episode's source (at position in its list) in the player, under the entry's id so that
         * its saved point is found.
         */
        public static void playStream(WatchHistoryViewHolder viewHolder, HomeContent content, History history, int position, String url) {
            // Goes through startPlayer so the episode plays under the history entry's ids, which
            // lets the player find its saved point.
            viewHolder.startPlayer(history, url);
        }

        /**
         * Sends a movie's link to the Cast device.
         */
        public static void castStream(WatchHistoryViewHolder viewHolder, CastSession castSession, String url, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            // As in startCastPlayback, the receiver's queue becomes this single stream.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
            castSession.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
            Toast.makeText(viewHolder.adapter.context, media.getTitle(), Toast.LENGTH_SHORT).show();
        }

        public static CastSession castSession(Context context) {
            // Null when no session exists; callers treat null or a disconnected session as no
            // Cast.
            return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        }

        /**
         * The row's views.
         */
        public static final class Views {
            public final View cardView;
            public final ImageView image;
            public final TextView title;
            public final LinearLayout progressLayout;
            public final ProgressBar progressBar;
            public final TextView progressText;
            public final View deleteButton;
            public final View infoButton;

            public Views(View root) {
                // Looked up once per holder, so binds do not repeat findViewById.
                cardView = root.findViewById(R.id.cardView);
                image = root.findViewById(R.id.itemMovieImage);
                title = root.findViewById(R.id.movietitle);
                progressLayout = root.findViewById(R.id.linear_resume_progress_bar);
                progressBar = root.findViewById(R.id.resume_progress_bar);
                progressText = root.findViewById(R.id.time_remaining);
                deleteButton = root.findViewById(R.id.delete_from_history);
                infoButton = root.findViewById(R.id.info_history);
            }
        }

        /**
         * A movie entry on its way to the player: embed, supported host, cast or player.
         */
        public static final class WatchHistoryItemHolder {
            public final WatchHistoryViewHolder viewHolder;
            public final History history;

            public WatchHistoryItemHolder(WatchHistoryViewHolder viewHolder, History history) {
                this.viewHolder = viewHolder;
                this.history = history;
            }

            public final void play(Media media, int index) {
                // index comes from the chooser or is 0, and chooseMovieStream has already ensured
                // the list is non-empty.
                StreamLink link = media.getVideos().get(index);
                CastSession castSession = castSession(viewHolder.adapter.context);
                // Order matters: embed 1 opens the web view screen even while casting, and it wins
                // over supported hosts when both are 1. Only a plain link casts directly.
                if (link.getEmbed() != null && link.getEmbed() == 1) {
                    Intent intent = new Intent(viewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link.getUrl());
                    viewHolder.adapter.context.startActivity(intent);
                } else if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
                    viewHolder.adapter.hostPicker = new HostPicker(viewHolder.adapter.context);
                    // The callback is set before resolve starts, so a result cannot arrive before
                    // a handler exists.
                    viewHolder.adapter.hostPicker.callback = new StreamResolveCallback(this, castSession, media, index, history);
                    viewHolder.adapter.hostPicker.resolve(link.getUrl());
                } else if (castSession != null && castSession.isConnected()) {
                    castStream(viewHolder, castSession, link.getUrl(), media);
                } else {
                    playStream(viewHolder, media, index, history, link.getUrl());
                }
            }
        }

        /**
         * A series episode entry on its way to the player: supported host, cast or player.
         */
        public static final class WatchHistoryEpisodeAction {
            public final WatchHistoryViewHolder viewHolder;
            public final History history;

            public WatchHistoryEpisodeAction(WatchHistoryViewHolder viewHolder, History history) {
                this.viewHolder = viewHolder;
                this.history = history;
            }

            public final void play(HomeContent content, int index) {
                // Relies on chooseEpisodeSource's checks for the first episode and its sources.
                EpisodeSource source = content.getEpisodes().get(0).getSources().get(index);
                CastSession castSession = castSession(viewHolder.adapter.context);
                // A supported-host source is resolved first, and its callback decides; a plain
                // source casts when a session is connected, else plays locally.
                if (source.getSupportedHosts() != null && source.getSupportedHosts() == 1) {
                    viewHolder.adapter.hostPicker = new HostPicker(viewHolder.adapter.context);
                    viewHolder.adapter.hostPicker.callback = new QualityResultCallback(this, content, history, index);
                    viewHolder.adapter.hostPicker.resolve(source.getUrl());
                } else if (castSession != null && castSession.isConnected()) {
                    // Passes the adapter's items and the content along with the link; the cast
                    // item carries only the entry's title.
                    startCastPlayback(viewHolder.adapter, content, source.getUrl(), castSession, viewHolder.adapter.items, history);
                } else {
                    playStream(viewHolder, content, history, index, source.getUrl());
                }
            }
        }

        /**
         * An anime episode entry on its way to the player: supported host or player.
         */
        public static final class WatchHistoryDialogHolder {
            public final WatchHistoryViewHolder viewHolder;
            public final History history;

            public WatchHistoryDialogHolder(WatchHistoryViewHolder viewHolder, History history) {
                this.viewHolder = viewHolder;
                this.history = history;
            }

            public final void play(HomeContent content, int index) {
                // Same indexing as the series path, resting on the same checks.
                EpisodeSource source = content.getEpisodes().get(0).getSources().get(index);
                // Anime sources never cast: a supported host is resolved, and anything else opens
                // the in-app player.
                if (source.getSupportedHosts() != null && source.getSupportedHosts() == 1) {
                    viewHolder.adapter.hostPicker = new HostPicker(viewHolder.adapter.context);
                    viewHolder.adapter.hostPicker.callback = new StreamResultCallback(this, content, history, index);
                    viewHolder.adapter.hostPicker.resolve(source.getUrl());
                } else {
                    playStream(viewHolder, content, history, index, source.getUrl());
                }
            }
        }
    }
}
