package com.alnelix.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.ItemSuggest2Binding;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.animes.DialogOptionClickListener;
import com.alnelix.ui.animes.StreamSelectListener;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The search screen's list, for the results of a query and for the suggestions: one card per
 * title (movie, serie, anime or live stream) with its poster, title, overview, genres, rating and
 * views. Touching the card opens the title's details screen (ClickActionListener2 action 8); its
 * play button loads the title from the server and plays it through the premium and watch-ads
 * checks of its type (TaggedClickListener tag 9).
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchAdapterHolder> {

    public List<Media> items = new ArrayList<>();
    public Context context;
    /** Player, host and external player settings. */
    public SessionManager sessionManager;
    /** Ad settings: network, placements, watch ads to unlock. */
    public AppConfigManager appConfig;
    /** The user's plan, which androidx.mediarouter.media.r.d reads (1 for a premium user). */
    public AppConfigManager router;
    /** Prepared before a premium user's playback. */
    public SessionManager2 castManager;
    public SessionManager2 userManager;
    public MediaRepository streamRepository;
    public LibraryRepository animeRepository;
    public HostPicker hostPicker;
    public MaxRewardedAd applovinRewardedAd;
    public StartAppAd startAppAd;
    public RewardedAd admobRewardedAd;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable pending;

    /**
     * Shows these titles (a query's results or the suggestions) and prepares the rewarded ads
     * that the watch-ads dialog shows.
     */
    public void setItems(List<Media> items, Context context, SessionManager sessionManager,
                         AppConfigManager appConfig, SessionManager2 userManager,
                         MediaRepository streamRepository, LibraryRepository animeRepository) {
        this.items = items != null ? items : new ArrayList<>();
        this.context = context;
        this.sessionManager = sessionManager;
        this.appConfig = appConfig;
        this.router = appConfig;
        this.userManager = userManager;
        this.castManager = userManager;
        this.streamRepository = streamRepository;
        this.animeRepository = animeRepository;
        startAppAd = new StartAppAd(context);
        String applovinId = appConfig.getSettings().getApplovinRewardUnitid();
        if (applovinId != null && !applovinId.isEmpty() && context instanceof Activity) {
            applovinRewardedAd = MaxRewardedAd.getInstance(applovinId, (Activity) context);
            applovinRewardedAd.loadAd();
        }
        loadAdMobRewarded();
        notifyDataSetChanged();
    }

    void loadAdMobRewarded() {
        RewardedAd.load(context, appConfig.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        admobRewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admobRewardedAd = null;
                    }
                });
    }

    @NonNull
    @Override
    public SearchAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchAdapterHolder(new ItemSuggest2Binding(null,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest2, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapterHolder holder, int position) {
        Media media = items.get(position);
        holder.binding.epTitle.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.epOverview.setText(media.getOverview());
        holder.binding.subtitle.setText(media.getType());
        holder.binding.genres.setText(media.getGenres() != null ? AppUtils.genreNames(media.getGenres()) : "");
        holder.binding.movieRating.setText(String.valueOf(media.getVoteAverage()));
        holder.binding.ratingBar.setRating(media.getVoteAverage() / 2);
        holder.binding.movieViews.setText(media.getViews());
        Glide.with(context).load(media.getPosterPath()).into(holder.binding.itemMovieImage);
        holder.binding.cardView.setOnClickListener(new ClickActionListener2(holder, media, 8));
        holder.binding.downloadButton.setOnClickListener(new TaggedClickListener(holder, media, 9));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
    }

    /** One search card, and what its listeners and the observers of a loaded title call. */
    public final class SearchAdapterHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SearchAdapter adapter = SearchAdapter.this;
        public final ItemSuggest2Binding binding;

        public SearchAdapterHolder(ItemSuggest2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A free user's way to a title: the watch-ads dialog, whose button (DialogOptionClickListener
         * mode 6) shows the rewarded ad of the network that settings name. Its listener then plays
         * the title by type: "0" a movie, "1" a serie, "2" an anime, "streaming" a live stream.
         */
        public static void selectRoute(SearchAdapterHolder holder, Media media, String type) {
            Dialog dialog = new Dialog(holder.adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogOptionClickListener(holder, media, type, dialog, 6));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /** A movie: the choice of its servers (StreamChoiceListener kind 0). */
        public void playMovie(Media media) {
            List<StreamLink> videos = media.getVideos();
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getName();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_quality)
                    .setItems(names, new StreamChoiceListener(this, media, 0))
                    .show();
        }

        /** A serie or an anime: the choice of the first episode's servers (MediaItemClickListener kind 0). */
        public void playEpisode(Media media) {
            List<EpisodeSource> videos = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_quality)
                    .setItems(names, new MediaItemClickListener(this, media, 0))
                    .show();
        }

        /**
         * A live stream: the choice of its links; a link on a supported host is resolved first
         * (ItemPlayHandler), any other plays at once.
         */
        public void streamEpisode(Media media) {
            List<StreamLink> links = adapter.appConfig.getSettings().getEnableStreamingVideos() == 1
                    ? media.getStreamingVideos() : media.getVideos();
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).getName();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_quality)
                    .setItems(names, (dialog, which) -> {
                        StreamLink link = links.get(which);
                        if (link.getSupportedHosts() == 1) {
                            resolve(link.getUrl(), new ItemPlayHandler(media, link, which));
                        } else {
                            AppUtils.startStream(adapter.context, link.getUrl(), media, link);
                        }
                    })
                    .show();
        }

        void resolve(String link, HostPicker.HostPickerItem callback) {
            adapter.hostPicker = new HostPicker(adapter.context);
            HostPicker.apiBaseUrl = AppConstants.BASE_URL;
            adapter.hostPicker.callback = callback;
            adapter.hostPicker.resolve(link);
        }

        /** Resolves a link on a supported host; HostLinkCallback offers its qualities or plays the first. */
        public void playWithHost(Media media, int index, StreamLink streamLink) {
            resolve(streamLink.getUrl(), new HostLinkCallback(this, media));
        }

        /** Plays a movie's server link as it is: an embed page in EmbedActivity, else the player. */
        public void downloadStream(Media media, int index, StreamLink streamLink) {
            if (streamLink.getEmbed() == 1) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", streamLink.getUrl());
                adapter.context.startActivity(intent);
            } else {
                playMovieLink(media, streamLink.getUrl(), media.getPlayOption());
            }
        }

        public void openExternalPlayer(String link) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }

        public void playMovieLink(Media media, String url, String playOption) {
            AppUtils.playMedia(adapter.context, url, media, adapter.sessionManager);
        }

        public void playEpisode(Media media, String link, String externalId) {
            AppUtils.playMedia(adapter.context, link, media, adapter.sessionManager);
        }

        /** Sends the link to the connected Cast device. */
        public void castMedia(Media media, String url) {
            CastSession session = CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession();
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            MediaInfo info = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4")
                    .setMetadata(metadata)
                    .build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** Loads the next AdMob rewarded ad once the shown one is gone. */
        public void loadInterstitial() {
            adapter.loadAdMobRewarded();
        }

        /**
         * The host picker's answer for one live stream link: several qualities are offered
         * (StreamSelectListener), a single one is cast or played.
         */
        public final class ItemPlayHandler implements HostPicker.HostPickerItem {
            public final SearchAdapterHolder holder = SearchAdapterHolder.this;
            public final Media media;
            public final StreamLink streamLink;
            public final int index;

            public ItemPlayHandler(Media media, StreamLink streamLink, int index) {
                this.media = media;
                this.streamLink = streamLink;
                this.index = index;
            }

            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
                if (multipleQualities) {
                    CharSequence[] labels = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        labels[i] = sources.get(i).label;
                    }
                    new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(labels, new StreamSelectListener(this, media, sources, streamLink, index, 1))
                            .show();
                } else if (CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession() != null
                        && CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession().isConnected()) {
                    castMedia(media, sources.get(0).url);
                } else {
                    AppUtils.startStream(adapter.context, sources.get(0).url, media, streamLink);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
