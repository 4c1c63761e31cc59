package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.ItemFeaturedBinding;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The home screen's featured row: one page per featured item of the home content, its poster and
 * title. Touching a live stream's page opens its screen; another page opens its external link when
 * it has one, else loads the item's details and opens the details screen of its type.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder> {
    public List<Featured> items = new ArrayList<>();
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AppConfigManager appConfigManager;
    public SessionManager sessionManager;
    public SessionManager2 sessionManager2;
    public LibraryRepository libraryRepository;
    public FavoritesRepository favoritesRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** Whether the bound item is in the online watchlist; the watchlist listeners flip it. */
    public boolean inFavorites;
    /** The local watchlist entries that the watchlist listeners add or remove. */
    public Series series;
    public Animes anime;
    /** The watch history entry that a save action stores. */
    public History history;
    /** The media that the player is started with, and the genre name shown with it. */
    public MediaFactory mediaModel;
    public String mediaGenre;
    /** The host picker that resolves the link being played; made anew for each play. */
    public com.ixvaria.easyplexsupportedhosts.HostPicker hostPicker;
    /** The rewarded ad reloaded after each show, and the web-view ad's countdown and state. */
    public com.applovin.mediation.ads.MaxRewardedAd rewardedAd;
    /** The other networks' ads of the featured row: AdMob rewarded, AppLovin interstitial, StartApp. */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.applovin.mediation.ads.MaxInterstitialAd applovinAd;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    public android.os.CountDownTimer countDownTimer;
    public boolean webViewLaunched;

    @NonNull
    @Override
    public FeaturedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterContext(ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedViewHolder holder, int position) {
        Featured featured = items.get(position);
        holder.binding.featuredTitle.setText(featured.getTitle());
        Glide.with(context).load(featured.getPosterPath()).into(holder.binding.featuredImage);
        boolean hasLink = featured.getLink() != null && !featured.getLink().isEmpty();
        String type = kindOf(featured.getType());
        // A live stream's page loads the stream and opens its screen (ClickDispatcher kind 3); its link is its video.
        holder.itemView.setOnClickListener(type.equals("streaming") ? new com.alnelix.ui.casts.ClickDispatcher(holder, featured, 3)
                : new FeaturedItemClickListener((AdapterContext) holder, featured, hasLink ? 0 : 1));
        // The page's favourite button adds the title to (or takes it from) the user's list of its kind.
        holder.binding.favoriteImage.setOnClickListener(type.equals("serie") ? new FeaturedWatchlistListener(holder, featured, 1)
                : type.equals("anime") ? new FeaturedActionListener(holder, featured, 0)
                : type.equals("streaming") ? streamFavourite((AdapterContext) holder, featured) : new FeaturedClickListener2((AdapterContext) holder, featured, 1));
        // The page's trailer button loads the title by its kind and opens its trailer preview (a live stream has none).
        holder.binding.featuredTrailer.setOnClickListener(trailerOpener((AdapterContext) holder, featured));
        // The page's play button loads the title by its kind and plays it.
        holder.binding.playButtonIcon.setOnClickListener(player((AdapterContext) holder, featured));
        // The AppLovin rewarded ad that a free user's play asks for loads with the first page: MAX
        // loads in the background, so it is ready by the time a play is touched.
        if (rewardedAd == null) {
            rewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(
                    sessionManager.getSettings().getApplovinRewardedUnitId(), (android.app.Activity) context);
            rewardedAd.loadAd();
        }
        // The button shows whether the signed-in user's list of its kind holds the title; a touch then removes it.
        if (sessionManager.getSettings().getFavoriteOnline() == 1 && sessionManager2.getLogin().getAccessToken() != null) {
            String id = String.valueOf(featured.getMediaId());
            (type.equals("serie") ? favoritesRepository.apiService.isSeriesFavorite(id)
                    : type.equals("anime") ? favoritesRepository.apiService.checkAnimeFavorite(id)
                    : type.equals("streaming") ? favoritesRepository.apiService.isStreamingFavorite(id) : favoritesRepository.apiService.isMovieFavorite(id))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteStatusObserver2((AdapterContext) holder));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        compositeDisposable.clear();
    }

    /** A title's kind as the listeners below tell them apart: "serie", "anime", "streaming", else a movie. */
    static String kindOf(String type) {
        return type == null ? "" : type.toLowerCase();
    }

    /**
     * A live stream's favourite button: with online favourites and a signed-in user, it takes the
     * stream out of the user's streams when the page shows it there, else adds it, and flips the
     * page's state and icon at once, as the stream's own screen does (AnimeActionClickListener 12).
     */
    static android.view.View.OnClickListener streamFavourite(AdapterContext holder, Featured featured) {
        return view -> {
            FeaturedAdapter adapter = holder.adapter;
            if (adapter.sessionManager.getSettings().getFavoriteOnline() != 1 || adapter.sessionManager2.getLogin().getAccessToken() == null) {
                return;
            }
            String id = String.valueOf(featured.getMediaId());
            (adapter.inFavorites ? adapter.favoritesRepository.apiService.removeStreamingFromFavorites(id) : adapter.favoritesRepository.apiService.addStreamingToFavorites(id))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(adapter.inFavorites ? new WatchlistRemovedObserver(holder) : new WatchlistAddedObserver(holder));
            adapter.inFavorites = !adapter.inFavorites;
            holder.binding.favoriteImage.setImageResource(adapter.inFavorites ? com.alnelix.R.drawable.ic_in_favorite : com.alnelix.R.drawable.add_from_queue);
        };
    }

    /**
     * The listener that loads a featured title as its kind asks (serie, anime, else movie) and hands
     * it to the observer that opens TrailerPreviewActivity with it; a live stream, which has no
     * trailer, gets the dialog that a title without one shows.
     */
    static android.view.View.OnClickListener trailerOpener(AdapterContext holder, Featured featured) {
        String type = kindOf(featured.getType());
        switch (type) {
            case "serie":
                return new com.alnelix.ui.downloadmanager.ui.main.ActionClickListener(holder, featured, 2);
            case "anime":
                return new com.alnelix.ui.animes.AnimeClickListener(holder, featured, 2);
            case "streaming":
                return view -> com.alnelix.util.DialogUtils.showNoTrailerDialog(holder.adapter.context);
            default:
                return view -> android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.fetchMediaDetails(featured.getMediaId(), holder.adapter.sessionManager.getSettings().getApiKey())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new FeaturedTrailerObserver(holder));
        }
    }

    /**
     * The listener that loads a featured title as its kind asks and hands it to the observer that
     * plays that kind: a serie's and an anime's episodes (MediaPlaybackObserver), a live stream
     * (MediaSubscriber), a movie (MediaPlayObserver).
     */
    static android.view.View.OnClickListener player(AdapterContext holder, Featured featured) {
        String type = kindOf(featured.getType());
        String id = String.valueOf(featured.getMediaId());
        switch (type) {
            case "serie":
                return new com.alnelix.ui.animes.AnimeClickListener2(holder, featured, 5);
            case "streaming":
                return new com.alnelix.ui.animes.TaggedClickListener(holder, featured, 3);
            case "anime":
                return view -> android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.getAnime(id)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MediaPlaybackObserver(holder));
            default:
                return view -> android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.fetchMediaDetails(id, holder.adapter.sessionManager.getSettings().getApiKey())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MediaPlayObserver(holder));
        }
    }

    /** Opens the details screen for a loaded media of the given type, with the media as "movie". */
    static void openDetails(Context context, Class<?> screen, Media media) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Plays the media's first video link in the player, or tells that it has none. */
    static void playFirstVideo(FeaturedAdapter adapter, Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            com.alnelix.util.DialogUtils.showNoStreamDialog(adapter.context);
            return;
        }
        com.alnelix.data.model.stream.StreamLink link = media.getVideos().get(0);
        com.alnelix.util.AppUtils.startStream(adapter.context, link.getLink(), media, link);
    }

    /**
     * A featured page's holder as the click listeners and observers of the page see it: the view
     * holder that onCreateViewHolder makes, with the adapter's screens by type.
     */
    public final class AdapterContext extends FeaturedViewHolder {
        public AdapterContext(ItemFeaturedBinding binding) {
            super(binding);
        }
    }

    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        /** Read by the ad listeners only to have the holder class loaded. */
        public static int VIEW_TYPE;
        public final FeaturedAdapter adapter = FeaturedAdapter.this;
        public final ItemFeaturedBinding binding;

        public FeaturedViewHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void openMovie(Media media) {
            openDetails(context, MovieDetailsActivity.class, media);
        }

        public void openSerie(Media media) {
            openDetails(context, SerieDetailsActivity.class, media);
        }

        public void openAnime(Media media) {
            openDetails(context, AnimeDetailsActivity.class, media);
        }

        public void openStream(Media media) {
            openDetails(context, StreamingetailsActivity.class, media);
        }

        /**
         * Plays the media once the premium and ad checks passed: a movie its first video; a serie
         * or anime its first episode, from the source chosen in the list of that episode's
         * servers (StreamClickListener2 plays a serie's, StreamClickListener an anime's).
         */
        public void playMedia(Media media) {
            String type = kindOf(media.getType());
            if (!type.equals("serie") && !type.equals("anime")) {
                playFirstVideo(adapter, media);
                return;
            }
            if (media.getSeasons() == null || media.getSeasons().isEmpty()
                    || media.getSeasons().get(0).getEpisodes() == null || media.getSeasons().get(0).getEpisodes().isEmpty()) {
                com.alnelix.util.DialogUtils.showNoStreamDialog(adapter.context);
                return;
            }
            List<com.alnelix.data.model.episode.EpisodeSource> videos = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = String.valueOf(videos.get(i).getServer());
            }
            com.google.android.gms.cast.framework.CastSession session = androidx.appcompat.DialogCastHelpers.currentCastSession(context);
            new androidx.appcompat.app.AlertDialog.Builder(context, com.alnelix.R.style.MyAlertDialogTheme)
                    .setTitle(com.alnelix.R.string.source_quality)
                    .setCancelable(true)
                    .setItems(servers, type.equals("serie") ? new StreamClickListener2(this, media, session, 0) : new StreamClickListener(this, media, session, 1))
                    .show();
        }

        /**
         * Plays the chosen stream of the media in the app's player, which keeps it in the watch
         * history (a stream whose link asks for history).
         */
        public void playWithHistory(Media media, int index, com.alnelix.data.model.stream.StreamLink link) {
            com.alnelix.util.AppUtils.startStream(adapter.context, link.getUrl(), media, link);
        }

        /** Sends an episode of the serie to the Cast device of the session, in place of what it plays. */
        public void startCast(com.alnelix.data.model.episode.Episode episode, com.google.android.gms.cast.framework.CastSession session, String url, Media media) {
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episode.getName());
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4")
                    .setMetadata(metadata)
                    .build();
            session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /**
         * The host picker's answer for an episode link of a featured serie: several qualities
         * are offered by label, a single one plays at once; a connected Cast device receives the
         * link, else the player plays it.
         */
        public final class EpisodeClickAdapterHolder implements com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem {
            public final FeaturedViewHolder enclosing = FeaturedViewHolder.this;
            public final com.google.android.gms.cast.framework.CastSession castSession;
            public final Media media;

            public EpisodeClickAdapterHolder(com.google.android.gms.cast.framework.CastSession castSession, Media media) {
                this.castSession = castSession;
                this.media = media;
            }

            @Override
            public void onResult(java.util.ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean multiple) {
                if (sources == null || sources.isEmpty()) {
                    onError();
                } else if (multiple) {
                    CharSequence[] labels = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        labels[i] = sources.get(i).label;
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(context, com.alnelix.R.style.MyAlertDialogTheme)
                            .setTitle(context.getString(com.alnelix.R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(labels, (dialog, which) -> play(sources.get(which).url))
                            .show();
                } else {
                    play(sources.get(0).url);
                }
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }

            private void play(String url) {
                com.alnelix.data.model.episode.Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                if (castSession != null && castSession.isConnected()) {
                    startCast(episode, castSession, url, media);
                } else {
                    com.alnelix.util.AppUtils.playEpisode(context, url, episode, sessionManager);
                }
            }
        }

        /** Opens a stream's own link (a page or an app) outside the player. */
        public void openExternalPlayer(String link) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        }

        /** Sends the media's link to the connected Cast device, in place of what it plays. */
        public void castMedia(Media media, String url) {
            com.google.android.gms.cast.framework.CastSession session = androidx.appcompat.DialogCastHelpers.currentCastSession(context);
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4")
                    .setMetadata(metadata)
                    .build();
            session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /**
         * A free user's way to a media that asks for an ad: shows the AppLovin rewarded ad, whose
         * listener opens the media's screen of the given type once the video completed.
         */
        public static void showInterstitialAd(FeaturedViewHolder holder, Media media, String type) {
            FeaturedAdapter adapter = holder.adapter;
            adapter.rewardedAd.setListener(new RewardedAdListener((AdapterContext) holder, type, media));
            if (adapter.rewardedAd.isReady()) {
                adapter.rewardedAd.showAd();
            } else {
                com.alnelix.util.DialogUtils.showAdsFailedDialog(adapter.context);
            }
        }

        /** After the AdMob rewarded ad closed, loads the next one for the following play. */
        public void onAdDismissed() {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, sessionManager.getSettings().getRewardedAdUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            admobRewardedAd = ad;
                        }
                    });
        }

        // After a rewarded ad, the ad callbacks open the media through these.
        public void onLoadMovie(Media media) {
            openMovie(media);
        }

        public void onLoadSerie(Media media) {
            openSerie(media);
        }

        public void onLoadAnime(Media media) {
            openAnime(media);
        }

        public void onLoadStream(Media media) {
            openStream(media);
        }
    }
}
