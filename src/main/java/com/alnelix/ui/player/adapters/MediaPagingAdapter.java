/*
 * Paged RecyclerView adapter that lists media posters inside the player screen and switches
 * playback to a picked media. The first bind after adsLoaded is cleared prepares the ad network
 * named in settings; the flag is cleared again by playMedia and on detach. playMedia stops the
 * current player, then shows a server dialog, opens an embed activity, resolves a host through
 * HostPicker, or builds a MediaFactory in playStream for the player activity. Context and player
 * are cast to IxvaRiaMainPlayer, so the adapter only works inside that activity.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.ItemMediaBinding;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.activities.MultiDialogClickListener;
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

public final class MediaPagingAdapter extends androidx.paging.PagedListAdapter {
    /**
     * Rows are the same item when ids match and unchanged when Media.equals holds, so the list
     * updates only rows that really changed.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Media media = (Media) obj;
            Media media2 = (Media) obj2;

            return media.getId().equals(media2.getId()) ;

        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            Media media = (Media) obj;
            Media media2 = (Media) obj2;
            return media.equals(media2);
        }
    };
    /**
     * Ad objects made in onBindViewHolder for the configured network; each stays null until its
     * branch runs.
     */
    public Interstitial appnextAd;
    public MaxInterstitialAd applovinAd;
    /**
     * Set in playMedia to the last genre name of the media and passed to MediaFactory in
     * playStream; an empty genre list keeps the previous value.
     */
    public String genreName;
    public StartAppAd startAppAd;
    /**
     * Makes ad setup run once per cycle instead of on every row bind; reset by playMedia and both
     * detach callbacks.
     */
    public boolean adsLoaded = false;
    public final AppConfigManager appManager;
    public final Context context;
    public final MediaRepository mediaRepository;
    public final SessionManager settingsManager;
    public final SessionManager2 cacheManager;
    public final MovieRankLongClickListener player;
    public MediaFactory selectedLink;

    public MediaPagingAdapter(Context context, MovieRankLongClickListener player, AppConfigManager appManager, SessionManager settingsManager, SessionManager2 cacheManager, MediaRepository mediaRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.appManager = appManager;
        this.settingsManager = settingsManager;
        this.cacheManager = cacheManager;
        this.mediaRepository = mediaRepository;

    }

    /**
     * Stops whatever is playing, then routes the media. With server dialog selection set to 1 the
     * user picks from a list; otherwise the first video's header, user agent, embed and
     * supportedHosts values decide the path. The media must have at least one video, since index 0
     * is read directly.
     */
    public static void playMedia(final MediaPagingAdapter mediaPagingAdapter, final Media media) {
        // Clearing the flag makes the next bind set up ads again.
        mediaPagingAdapter.adsLoaded = false;
        ((IxvaRiaMainPlayer) mediaPagingAdapter.player).hideMediaList();
        ((IxvaRiaMainPlayer) mediaPagingAdapter.context).releasePlayer();
        ((IxvaRiaMainPlayer) mediaPagingAdapter.context).stopPlayback();
        if (mediaPagingAdapter.settingsManager.getSettings().getServerDialogSelection() == 1) {
            // Each entry is "language - server" in getVideos() order, so an entry's index is its
            // video's index; a video with lang "EN" on server "S1" shows as "EN - S1".
            String[] strArr = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                strArr[i] = media.getVideos().get(i).getLang() + " - " + media.getVideos().get(i).getServer();
            }
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(mediaPagingAdapter.context, R.style.MyAlertDialogTheme);
            dialogBuilder.setTitle(mediaPagingAdapter.context.getString(R.string.select_qualities));
            dialogBuilder.setCancelable(true);
            dialogBuilder.setItems(strArr, new MultiDialogClickListener(mediaPagingAdapter, media, 1));
            dialogBuilder.show();
            // Returning leaves the choice to the dialog listener and skips the direct paths below.
            return;
        }

        // Only a non-empty header or user agent replaces the static player value, so an empty one
        // keeps what an earlier media set.
        if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty()) {
            AppConstants.PLAYER_HEADER = media.getVideos().get(0).getHeader();
        }
        if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {
            AppConstants.PLAYER_USER_AGENT = media.getVideos().get(0).getUserAgent();
        }
        String str = media.getVideos().get(0).getLink();

        // Overwrites genreName each pass, so genres A then B leave B.
        for (Genre genres : media.getGenres()) {
            mediaPagingAdapter.genreName = genres.getName();
        }


        // An embed flag of 1 wins over supportedHosts; only the first video is checked.
        if (media.getVideos().get(0).getEmbed() == 1) {

            Intent intent = new Intent(mediaPagingAdapter.context, EmbedActivity.class);
            intent.putExtra("link", str);
            intent.putExtra("movie", media);
            mediaPagingAdapter.context.startActivity(intent);

        } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
            HostPicker hostPicker = new HostPicker(mediaPagingAdapter.context);
            // The key is copied into HostPicker's static field only when set and non-empty;
            // otherwise the earlier static value stays.
            if (mediaPagingAdapter.settingsManager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(mediaPagingAdapter.settingsManager)) {
                HostPicker.hxfileKey = mediaPagingAdapter.settingsManager.getSettings().getHostsApiKey();
            }
            HostPicker.apiBaseUrl = AppConstants.BASE_URL;
            hostPicker.callback = new MediaQualityDownloadCallback(mediaPagingAdapter, media);
            hostPicker.resolve(str);
        } else {
            mediaPagingAdapter.playStream(media, str);
        }
    }

    /**
     * Builds the player parameters from the media and its first video (language, quality, images,
     * rating, genre, recap and DRM fields), keeps them in selectedLink and hands them to the
     * player activity. The vote average is truncated, so 7.8 is sent as 7.
     */
    public final void playStream(Media media, String video_url) {
        String title = media.getTitle();
        String lang = media.getVideos().get(0).getLang();
        String quality = media.getVideos().get(0).getQuality();
        MediaFactory media_params = MediaFactory.create(media.getId(), null, lang, "0", media.getTmdbId(), video_url, title, null, null, null, null, null, null, null, null, null, null, quality, null, media.getBackdropPath(), media.getPosterPath(), null, (int) media.getVoteAverage(), genreName, null, media.getHasRecap(),media.getVideos().get(0).getDrmUuid(),media.getVideos().get(0).getDrmLicenceUri(),media.getVideos().get(0).getDrm());
        selectedLink = media_params;
        ((IxvaRiaMainPlayer) this.context).playMedia(media_params);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        MediaPagingAdapter mediaPagingAdapter = mediaViewHolder.adapter;
        Media movie = (Media) getItem(i);
        // getItem can give null for a paged-list placeholder; this throws rather than bind an
        // empty row.
        Objects.requireNonNull(movie);
        AppUtils.loadImage(mediaPagingAdapter.context, mediaViewHolder.binding.poster, movie.getPosterPath());


        if (!mediaPagingAdapter.adsLoaded) {
            // Networks are matched against string resources, so an unknown or null name sets up
            // nothing but still marks ads as loaded.
            String adnetwork = mediaViewHolder.adapter.settingsManager.getSettings().getAdNetwork();



            if (mediaViewHolder.adapter.context.getString(R.string.vungle).equals(adnetwork)) {
                Vungle.loadAd(mediaViewHolder.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleEmptyLoadCallback());
            } else if (mediaViewHolder.adapter.context.getString(R.string.applovin).equals(adnetwork)) {
                mediaViewHolder.adapter.applovinAd = new MaxInterstitialAd(mediaViewHolder.adapter.settingsManager.getSettings().getApplovinInterstitialUnitId(), (IxvaRiaMainPlayer) mediaViewHolder.adapter.context);
                mediaViewHolder.adapter.applovinAd.loadAd();
            } else if (mediaViewHolder.adapter.context.getString(R.string.appnext).equals(adnetwork)) {
                Appnext.init(mediaViewHolder.adapter.context);
                mediaViewHolder.adapter.appnextAd = new Interstitial(mediaViewHolder.adapter.context, mediaViewHolder.adapter.settingsManager.getSettings().getAppnextPlacementId());
                mediaViewHolder.adapter.appnextAd.loadAd();
            } else if (mediaViewHolder.adapter.context.getString(R.string.ironsource).equals(adnetwork)) {
                // IronSource, StartApp and Appodeal are set up only when their key or id is
                // present.
                if (mediaViewHolder.adapter.settingsManager.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((IxvaRiaMainPlayer) mediaViewHolder.adapter.context, mediaViewHolder.adapter.settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                }
            } else if (mediaViewHolder.adapter.context.getString(R.string.startapp).equals(adnetwork)) {

                if (mediaViewHolder.adapter.settingsManager.getSettings().getStartappId() != null) {

                    mediaViewHolder.adapter.startAppAd = new StartAppAd(mediaViewHolder.adapter.context);
                }
            } else if (mediaViewHolder.adapter.context.getString(R.string.appodeal).equals(adnetwork)) {
                if (mediaViewHolder.adapter.settingsManager.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((IxvaRiaMainPlayer) mediaViewHolder.adapter.context, mediaViewHolder.adapter.settingsManager.getSettings().getAppodealAppKey(), 3
                    );


                }
            }

            // Set even when no branch matched, so later binds skip setup until a reset.
            mediaViewHolder.adapter.adsLoaded = true;
        }
        mediaViewHolder.binding.rootLayout.setOnClickListener(new AnimeActionClickListener(mediaViewHolder, movie, 11));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMediaBinding media = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new MediaViewHolder(media);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.adsLoaded = false;
        Appodeal.destroy(3);

    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);

        this.adsLoaded = false;

        Appodeal.destroy(3);

    }

    /**
     * Holder keeping the row binding and the enclosing adapter, which onBindViewHolder reads for
     * context and settings.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemMediaBinding binding;
        public final MediaPagingAdapter adapter;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.adapter = MediaPagingAdapter.this;

            this.binding = binding;

        }
    }
}
