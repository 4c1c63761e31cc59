/*
 * Paged list of media rows for the player screen: each bind loads the poster, and the first bind
 * after a reset prepares an interstitial from the ad network named in the session settings. The
 * adLoaded flag gates that preparation, and playMedia and both detach callbacks clear it. A row's
 * playMedia stops current playback, fetches the media's external ids off the main thread, then on
 * the main thread plays the first video of the first episode of the first season in one of three
 * ways: an embed activity, host resolution, or the activity's own playMedia.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.ExternalIdsResponse;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.MediaItemBinding;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Rows are compared through DIFF_CALLBACK, so a new paged list rebinds only rows whose Media
 * changed.
 */
public final class MediaAdapter extends androidx.paging.PagedListAdapter<Media, MediaAdapter.MediaViewHolder> {

    /**
     * Two items are the same row when their ids are equal, and need a rebind when Media.equals
     * reports a difference; a media whose id changes is treated as removed and re-added.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NotNull Media oldUser, @NotNull Media newUser) {
            return oldUser.equals(newUser);
        }

        @Override
        public boolean areItemsTheSame(@NotNull Media oldUser, @NotNull Media newUser) {
            return oldUser.getId().equals(newUser.getId());
        }
    };
    public final Context context;
    /**
     * Replaced with a new HostPicker each time a hosted video is played from a row; the one field
     * is shared by all rows.
     */
    public HostPicker supportedHosts;
    public final SessionManager sessionManager;
    public final AppConfigManager prefsManager;
    public final SessionManager2 settingsHelper;

    public final MediaRepository mediaRepository;
    /**
     * Holds the last item built for direct playback and is overwritten on each such play.
     */
    public MediaFactory selectedMedia;
    public StartAppAd startAppAd;

    /**
     * Cast to IxvaRiaMainPlayer in playMedia to hide the series list, so it must be that activity.
     */
    public final MovieRankLongClickListener playerActivity;
    public String genreName;
    public final LibraryRepository accountRepository;

    public MaxInterstitialAd applovinInterstitial;
    /**
     * Set to null by both detach callbacks so the next preparation builds a fresh one.
     */
    public Interstitial appnextInterstitial;
    /**
     * True once the current preparation pass has run; false again after playMedia or either detach
     * callback.
     */
    public boolean adLoaded = false;

    public MediaAdapter(Context context, MovieRankLongClickListener playerActivity, AppConfigManager prefsManager,
                        SessionManager sessionManager, SessionManager2 settingsHelper,
                        MediaRepository mediaRepository, LibraryRepository accountRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.playerActivity = playerActivity;
        this.prefsManager = prefsManager;
        this.sessionManager = sessionManager;
        this.settingsHelper = settingsHelper;
        this.mediaRepository = mediaRepository;
        this.accountRepository = accountRepository;
    }

    @Override
    public void onBindViewHolder(@NotNull MediaViewHolder holder, int position) {
        final Media media = getItem(position);

        // getItem returns null for a paging placeholder that has not loaded yet, and
        // requireNonNull turns that into a NullPointerException before any image work.
        AppUtils.loadImage(context,holder.binding.imageMovie, Objects.requireNonNull(media).getPosterPath());

        // Interstitial ads are prepared only once until the adapter or a view is detached
        if (!adLoaded){
            // The network name is matched against string resources; a setting that matches none of
            // them prepares nothing but still sets adLoaded below.
            String adNetwork = sessionManager.getSettings().getInterstitialNetwork();
            if(context.getString(R.string.vungle).equals(adNetwork)){

                Vungle.loadAd(sessionManager.getSettings().getVungleInterstitialId(),new VungleLoadCallback());
            } else if(context.getString(R.string.applovin).equals(adNetwork)){

                // Casting context to IxvaRiaMainPlayer means this adapter only works with that
                // activity as its context; any other context throws ClassCastException. The
                // IronSource and Appodeal branches cast the same way.
                applovinInterstitial = new MaxInterstitialAd(sessionManager.getSettings().getApplovinInterstitialUnitId(), (IxvaRiaMainPlayer)context);
                applovinInterstitial.loadAd();
            } else if(context.getString(R.string.appnext).equals(adNetwork)){
                // Appnext is initialised again on every preparation pass, before the interstitial
                // is created and loading starts.
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, sessionManager.getSettings().getAppnextPlacementId());
                appnextInterstitial.loadAd();
            } else if(context.getString(R.string.ironsource).equals(adNetwork)){
                // A null IronSource app key skips both init and load; otherwise init must run
                // before loadInterstitial.
                if(sessionManager.getSettings().getIronsourceAppKey() == null){

                }else{

                    IronSource.init((IxvaRiaMainPlayer) context, sessionManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);

                    IronSource.loadInterstitial();
                }
            }else if(context.getString(R.string.startapp).equals(adNetwork)){
                // With a non-null StartApp id this only constructs the StartAppAd; no load call is
                // made in this method.
                if(sessionManager.getSettings().getStartappId() == null){

                }else{

                    if(sessionManager.getSettings().getStartappId() != null){
                        startAppAd = new StartAppAd(context);
                    }
                }



            }else if(context.getString(R.string.appodeal).equals(adNetwork)){
                // A null Appodeal key skips initialisation entirely.
                if(sessionManager.getSettings().getAppodealAppKey() == null){


                }else{
                    Appodeal.initialize((IxvaRiaMainPlayer)context,sessionManager.getSettings().getAppodealAppKey(), 3);

                }


            }
            // Set after every branch, including an unmatched network or a null key, so later binds
            // skip preparation until something clears the flag.
            adLoaded = true;

        }

        // Each bind installs a fresh listener with this row's holder and media, so a recycled view
        // acts on its current item.
        holder.binding.rootLayout.setOnClickListener(new ClickActionListener2(holder,media,6));
    }

    /**
     * Clearing the flag means a reattached list prepares ads again; the Appodeal destroy calls are
     * the same three made in onViewDetachedFromWindow.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adLoaded = false;
        appnextInterstitial = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    /**
     * This runs whenever any row scrolls off screen, so the flag is cleared often and the next
     * bind prepares the ad again.
     */
    @Override
    public void onViewDetachedFromWindow(MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adLoaded = false;
        appnextInterstitial = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    @NonNull
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
    /**
     * An inner class, so it reads the adapter's fields and resets adLoaded directly.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final MediaAdapter adapter = MediaAdapter.this;

        public final MediaItemBinding binding;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Steps run in order: clear adLoaded, hide the series list, stop and re-prepare the
         * player, then request external ids; the playback path is chosen only when the request
         * emits.
         */
        public final void playMedia(Media media){

            adLoaded = false;
            ((IxvaRiaMainPlayer)playerActivity).binding.frameLayoutSeriesList.setVisibility(View.GONE);
            ((IxvaRiaMainPlayer)context).stopPlayback();

            ((IxvaRiaMainPlayer)context).prepareControls();

            // The request uses the media's tmdb id and the settings API key, runs on the io
            // scheduler and delivers on the main thread, where the activity and views are touched.
            mediaRepository.apiService.getTvExternalIds(media.getTmdbId(), mediaRepository.sessionManager.getSettings().getApiKey())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SourceFetchTask(media, this) {
                        @Override
                        public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                        }

                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(@NotNull ExternalIdsResponse value) {
                            // Every value reads index 0 of seasons, episodes and videos. An empty
                            // list at any level ends this callback without playing.
                            if (media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                                    || media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                                return;
                            }
                            // episodeNumberDisplay holds the first season's id, not an episode
                            // number.
                            String episodeNumberDisplay = String.valueOf(media.getSeasons().get(0).getSeasonId());
                            Integer episodeId = android.support.v4.media.EpisodeAndTextHelpers.episodeId(media.getSeasons().get(0).getEpisodes().get(0));
                            String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeName();
                            String episodeNumber = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getSeasonNumber());

                            String seasonName = media.getSeasons().get(0).getSeasonName();
                            String seriesTitle = media.getSeasons().get(0).getSeasonName();
                            String seasonNumber = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getSeasonNumber());
                            String episodeCover = media.getSeasons().get(0).getEpisodes().get(0).getCover();
                            String playerTitle = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getTitle();
                            // Example: seasonName "1", episode number 3 and name "Pilot" give
                            // "S01E3 : Pilot"; a seasonName of "12" gives "S012E3 : Pilot" because
                            // the 0 is fixed text.
                            String titleWithSeason = "S0" + seasonName + "E"
                                    + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()
                                    + " : " + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeName();
                            String videoUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                            // The Trakt token comes from the activity's player controller, cast to
                            // PlayerBindings.
                            String traktToken = ((PlayerBindings)((IxvaRiaMainPlayer)context).getPlayerController()).getCurrentToken();
                            Integer traktSeasonId = media.getSeasons().get(0).getEpisodes().get(0).getTraktSeasonId();
                            Integer traktEpisodeId = media.getSeasons().get(0).getEpisodes().get(0).getTraktEpisodeId();
                            int voteCount = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getVoteCount();
                            // A vote average that is not a decimal number throws
                            // NumberFormatException, and null throws NullPointerException, before
                            // any playback branch runs.
                            float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                            int id = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSourceId();
                            String audioUrl = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getAudioUrl();
                            String server = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();


                            // This leaves genreName as the last genre's name, or null when the
                            // list is empty. The field is shared by all rows.
                            genreName = null;
                            for(Genre genre : media.getGenres()){
                                genreName = genre.getName();
                            }

                            // Embed is checked first, so a video flagged both embed and
                            // supported-hosts opens EmbedActivity with its link as the "link"
                            // extra.
                            if(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1){
                                Intent intent = new Intent(context, EmbedActivity.class);
                                intent.putExtra("link",videoUrl);
                                context.startActivity(intent);
                            }else if(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHostsEnabled() == 1){
                                supportedHosts = new HostPicker(context);

                                // The static hxfileKey is set only for a non-null key the helper
                                // does not report as empty; otherwise it keeps any value from an
                                // earlier play.
                                if(sessionManager.getSettings().getSupportedHostsKey() == null || androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(sessionManager)){


                                }else{
                                    HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(sessionManager, supportedHosts);


                                }
                                // Base URL and callback are set before resolve starts on the video
                                // link; the callback receives this task and the episode details
                                // gathered above.
                                supportedHosts.apiBaseUrl = AppConstants.BASE_URL;
                                supportedHosts.callback = new AnimeQualityCallback(this,playerTitle,titleWithSeason,episodeCover,episodeId,seasonName,seasonNumber,episodeNumberDisplay,episodeName,seriesTitle,episodeNumber,voteCount,traktToken,traktSeasonId,traktEpisodeId,rating,audioUrl,server,id);
                                supportedHosts.resolve(videoUrl);



                            }else{
                                // Direct playback builds the item from the same first-video
                                // details, with type "anime", the genre chosen above and the
                                // media's backdrop, then hands it to the activity.
                                selectedMedia = MediaFactory.create(media.getId(),
                                        null,
                                        playerTitle,
                                        "anime",
                                        titleWithSeason,
                                        videoUrl,
                                        episodeCover,
                                        null,
                                        episodeId,
                                        seasonName,
                                        seasonNumber,
                                        episodeNumberDisplay,
                                        episodeName,
                                        seriesTitle,
                                        null,
                                        episodeNumber,
                                        media.getPremium(),
                                        voteCount,
                                        null,
                                        null,
                                        traktToken,
                                        traktSeasonId,
                                        traktEpisodeId,
                                        genreName,
                                        media.getBackdropPath(),
                                        rating,
                                        audioUrl,
                                        server,
                                        id);


                                ((IxvaRiaMainPlayer)context).playMedia(selectedMedia);


                            }

                        }

                        // A failed request ends here with nothing played and nothing shown.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    }

    /**
     * The external-ids request of a row's media: AnimeQualityCallback reads the media and the row
     * (owner) once the sources are resolved.
     */
    public abstract static class SourceFetchTask implements io.reactivex.rxjava3.core.Observer<ExternalIdsResponse> {
        public final Media media;
        public final MediaViewHolder owner;

        public SourceFetchTask(Media media, MediaViewHolder owner) {
            this.media = media;
            this.owner = owner;
        }
    }
}
