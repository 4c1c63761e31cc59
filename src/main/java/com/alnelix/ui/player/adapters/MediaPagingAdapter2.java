/*
 * Pages Media items into poster rows on the player screen and plays the first episode of a chosen
 * item. Binding a row starts loading an interstitial from the network named in the settings, at
 * most once until adsShown is reset by playEpisode or by detach callbacks. playEpisode reads the
 * first video of the first episode of the first season. It then offers a language and quality
 * dialog, opens an embed page, resolves the link through HostPicker, or builds a media object and
 * hands it straight to the player. The context and listener must both be the IxvaRiaMainPlayer
 * activity, since many calls cast them to it.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.ItemMediaBinding;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MediaPagingAdapter2 extends androidx.paging.PagedListAdapter<Media, MediaPagingAdapter2.MediaViewHolder> {

    /**
     * Rows count as the same item when their ids are equal, and as unchanged when Media.equals
     * holds, so an edited item with the same id is rebound in place rather than removed and
     * reinserted.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Calls equals on the old item's id, so that id must not be null.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final MediaRepository repository;
    public final SessionManager2 adManager;
    public final MovieRankLongClickListener activity;
    public final SessionManager preferenceManager;
    public final Context context;
    public Interstitial interstitialAd;

    public StartAppAd startAppAd;
    public final AppConfigManager settingsManager;
    /**
     * True once a bind has started ad loading; playEpisode and both detach callbacks set it back
     * to false so the next bind loads again.
     */
    public boolean adsShown = false;
    /**
     * Replaced with a new picker each time a supported-host video is played.
     */
    public HostPicker hostResolver;
    public MaxInterstitialAd applovinAd;
    /**
     * Last media object built for playback; QualityClickListener also writes here before playing
     * it.
     */
    public MediaFactory selectedMedia;
    /**
     * Holds the name of the last genre seen in playEpisode; an item with no genres leaves the
     * previous value in place, and QualityClickListener reads it at click time.
     */
    public String genreName;

    public MediaPagingAdapter2(Context context, MovieRankLongClickListener activity, AppConfigManager settingsManager,
                               SessionManager preferenceManager, SessionManager2 adManager, MediaRepository repository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.settingsManager = settingsManager;

        this.preferenceManager = preferenceManager;
        this.adManager = adManager;
        this.repository = repository;
    }

    /**
     * Requires the item to have at least one season, one episode in it and one video in that
     * episode, because every read uses index 0.
     */
    public final void playEpisode(Media content) {
        // Clearing the flag lets the next bound row start a fresh ad load after this playback.
        adsShown = false;
        ((IxvaRiaMainPlayer) activity).binding.mediaListLayout.setVisibility(View.GONE);
        ((IxvaRiaMainPlayer) context).stopPlayback();
        ((IxvaRiaMainPlayer) context).stopPlayback();
        // When the setting equals 1, every video of the first episode is listed as language, " -
        // ", quality; a video with language EN and quality 720p appears as "EN - 720p", and
        // PlayerDialogListener acts on the choice.
        if (preferenceManager.getSettings().getServerDialogSelection() == 1) {
            String[] qualities = new String[content.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < content.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                qualities[i] = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLanguage() + " - " + content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getQuality();
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new PlayerDialogListener(this, content, 0));
            builder.show();
        } else {
            // The header and user agent are copied into the shared AppConstants only when present
            // and non-empty; otherwise values left by an earlier playback stay in effect.
            if (content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader() != null && !content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader().isEmpty()) {
                AppConstants.header = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader();
            }
            if (content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent() != null && !content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent().isEmpty()) {
                AppConstants.userAgent = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent();
            }

            String season = String.valueOf(content.getSeasons().get(0).getSeasonId());
            Integer id = android.support.v4.media.EpisodeAndTextHelpers.episodeId(content.getSeasons().get(0).getEpisodes().get(0));
            String title = content.getSeasons().get(0).getEpisodes().get(0).getTitle();
            String seasonName = String.valueOf(content.getSeasons().get(0).getEpisodes().get(0).getEpisodeId());
            String type = content.getSeasons().get(0).getSeasonNumber();
            String seriesName = content.getSeasons().get(0).getSeasonNumber();
            String episodeNumber = String.valueOf(content.getSeasons().get(0).getEpisodes().get(0).getEpisodeId());
            String overView = content.getSeasons().get(0).getEpisodes().get(0).getOverview();
            // Float.parseFloat throws if the rating is null or not a number, which stops playback
            // before any media is built.
            float rate = Float.parseFloat(content.getSeasons().get(0).getEpisodes().get(0).getRating());
            String language = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLanguage();
            // The display name appends the episode number, " : " and the episode title to a
            // builder started from "S0", the season number and "E".
            String videoName = androidx.activity.result.PagingTextHelpers.builderOf("S0", type, "E")
                    .append(content.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                    .append(content.getSeasons().get(0).getEpisodes().get(0).getTitle()).toString();
            String videoURL = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            String posterPoster = content.getPosterPath();
            Integer itemCount = content.getSeasons().get(0).getEpisodes().get(0).getItemCount();
            Integer limit = content.getSeasons().get(0).getEpisodes().get(0).getLimit();
            int year = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getYear();
            int categery_id = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getCategoryId();
            String videoSubURL = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getVideoSubUrl();
            String subURL = content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSubUrl();
            // Each pass overwrites genreName, so only the last genre in the list is kept.
            for (Genre g : content.getGenres()) {
                genreName = g.getName();
            }
            // An embed flag of 1 sends the raw link to EmbedActivity under the "link" extra, and
            // no media object is built for the player.
            if (content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", videoURL);
                context.startActivity(intent);
            } else if (content.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                hostResolver = new HostPicker(context);
                // The host key is assigned only when the settings key is non-null and the helper
                // reports it is not empty; HostPicker.hxfileKey is static, so a value set earlier
                // persists for later pickers.
                if (preferenceManager.getSettings().getHostsApiKey() != null) {
                    if (!androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(preferenceManager))
                        HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(preferenceManager, hostResolver);
                }
                // The base URL and callback are set before resolve is called, so the lookup starts
                // fully configured.
                hostResolver.apiBaseUrl = AppConstants.BASE_URL;
                hostResolver.callback = new HostPicker.HostPickerItem() {
                    @Override
                    public void onResult(ArrayList<VideoSource> videoList, boolean done) {
                        // A done result lets the user choose among the sources;
                        // QualityClickListener carries all episode values and the full list, so
                        // the chosen position selects the URL.
                        if (done) {
                            if (videoList != null) {

                                CharSequence[] items = new CharSequence[videoList.size()];
                                for (int i = 0; i < videoList.size(); i++) {
                                    String label = videoList.get(i).label;
                                    items[i] = label;
                                }
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                builder.setTitle(context.getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                builder.setItems(items, new QualityClickListener(MediaPagingAdapter2.this, content, language, "1", videoName, videoList, overView, id, type, episodeNumber, season, title, seriesName, seasonName, year, posterPoster, itemCount, limit, rate, videoSubURL, subURL, categery_id));
                                builder.show();
                            } else {
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // A result that is not done plays the first source at once, so the
                            // list must be non-null and non-empty here.
                            selectedMedia = MediaFactory
                                    .create(content.getId(), null,
                                            language, "1", videoName, videoList.get(0).url, overView, null, id, type, episodeNumber, season,
                                            title, seriesName, null, seasonName, content.getPremium(), year, null, content.getExternalId(), posterPoster,
                                            itemCount, limit, genreName, String.valueOf(content.getVip()), rate, videoSubURL, subURL, categery_id);
                            ((IxvaRiaMainPlayer) context).playMedia(selectedMedia);
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                hostResolver.resolve(videoURL);

            } else {
                // Links needing neither embed nor host resolution are played from the stored URL
                // unchanged.
                selectedMedia = MediaFactory
                        .create(content.getId(), null,
                                language, "1", videoName, videoURL, overView, null, id, type, episodeNumber, season,
                                title, seriesName, null, seasonName, content.getPremium(), year, null, content.getExternalId(), posterPoster,
                                itemCount, limit, genreName, String.valueOf(content.getVip()), rate, videoSubURL, subURL, categery_id);
                ((IxvaRiaMainPlayer) context).playMedia(selectedMedia);
            }
        }
    }


    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(MediaViewHolder holder, int position) {
        // getItem can return null for a row that has not loaded yet, and requireNonNull then
        // throws.
        Media media = getItem(position);
        AppUtils.loadImage(context, holder.binding.poster,
                Objects.requireNonNull(media).getPosterPath());
        // Ad loading runs on the first bind only, because adsShown is set to true at the end of
        // the block whatever network was chosen.
        if (!adsShown) {
            {
                String adNetworkType = preferenceManager.getSettings().getAdInterstitialNetwork();

                // The configured network name is compared with string resources; a null or unknown
                // name matches no branch, so no ad is loaded but the flag is still set.
                if (context.getString(R.string.vungle).equals(adNetworkType)) {
                    Vungle.loadAd(preferenceManager.getSettings().getVungleInterstitialId(), new VungleLoadListener());
                } else if (context.getString(R.string.applovin).equals(adNetworkType)) {
                    // The AppLovin, IronSource and Appodeal calls cast context to
                    // IxvaRiaMainPlayer, so the adapter must be hosted there.
                    applovinAd = new MaxInterstitialAd(preferenceManager.getSettings().getApplovinInterstitialUnitId(), (IxvaRiaMainPlayer) context);
                    applovinAd.loadAd();
                } else if (context.getString(R.string.appnext).equals(adNetworkType)) {
                    // Appnext is initialised before its interstitial is created and loaded, and
                    // the instance is kept so the detach callbacks can drop it.
                    Appnext.init(context);
                    interstitialAd = new Interstitial(context, preferenceManager.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(adNetworkType) && preferenceManager.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(((IxvaRiaMainPlayer) context), preferenceManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                } else if (context.getString(R.string.startapp).equals(adNetworkType) && preferenceManager.getSettings().getStartappId() != null) {
                    if (preferenceManager.getSettings().getStartappId() != null) {
                        // Only the StartAppAd object is created here; no load call is made for it
                        // in this method.
                        startAppAd = new StartAppAd(context);
                    }
                } else if (context.getString(R.string.appodeal).equals(adNetworkType) && preferenceManager.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize(((IxvaRiaMainPlayer) context), preferenceManager.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
                }

                adsShown = true;
            }
        }
        // Both branches set the badge visibility, because recycled rows would otherwise keep the
        // badge state of an earlier item.
        if (media.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }

        // Clicks on the row go to a TaggedClickListener given this holder and the bound item.
        holder.binding.rootLayout.setOnClickListener(new TaggedClickListener(holder, media, 8));
    }

    @Override
    public final void onViewDetachedFromWindow(MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsShown = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Performs the same ad reset as a row detach when the whole adapter leaves its
        // RecyclerView.
        super.onDetachedFromRecyclerView(recyclerView);
        adsShown = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);

    }

    /**
     * Holds one row's poster binding; as an inner class it keeps a reference to the adapter that
     * created it.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ItemMediaBinding binding;
        /** The adapter this row belongs to, as the row listeners reach it. */
        public final MediaPagingAdapter2 adapter = MediaPagingAdapter2.this;


        public MediaViewHolder(ItemMediaBinding ob) {
            // The root view of the row is binding.rootLayout, the same view that receives the
            // click listener on bind.
            super(ob.rootLayout);
            binding = ob;

        }


    }



    /**
     * The adapter whose provider ad a MediaLoadObserver waits for.
     */
    public static final class ProviderAdOwner {
        public final MediaPagingAdapter2 pagingAdapter;

        public ProviderAdOwner(MediaPagingAdapter2 pagingAdapter) {
            this.pagingAdapter = pagingAdapter;
        }
    }
}
