/*
 * Pages media rows inside the player screen and gates each tap behind the interstitial of the ad
 * network chosen in settings. The first bind after creation, or after a reset, prepares that
 * network's ad and sets adsInitialized. playMedia and the two detach hooks clear the flag, so the
 * next bind prepares a fresh ad. Row clicks and the watch-to-unlock dialog go to listeners outside
 * this file, and the ad listeners call back into playMedia. playMedia hides the ad overlay and
 * hands a built media item to the player activity. The context and host are cast to
 * IxvaRiaMainPlayer on several paths, so the adapter must be built from that activity.
 */
package com.alnelix.ui.player.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.databinding.RowPlayerLivetvBinding;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.IxvaRiaPlayerActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import org.jetbrains.annotations.NotNull;

public final class PlayerMediaAdapter extends androidx.paging.PagedListAdapter {
    /**
     * Rows count as the same item when their ids are equal and as unchanged when Media.equals
     * holds, so an edit under the same id rebinds the row in place rather than moving it.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };
    public final Context context;
    public final SessionManager2 adConfig;
    /**
     * Source of the ad network name, the ad ids and the playback settings, read on bind and in
     * playMedia.
     */
    public final SessionManager userPrefs;
    /**
     * Player screen that playMedia casts to IxvaRiaMainPlayer to hide the ad overlay and reach its
     * binding.
     */
    public final AdMarker host;
    public final AppConfigManager appConfig;
    /**
     * These three ad fields are set only by their own network's branch on bind and stay null for
     * other networks.
     */
    public Interstitial appnextInterstitial;
    public MaxInterstitialAd applovinInterstitial;
    public StartAppAd startAppInterstitial;
    /**
     * True once this adapter has prepared an ad; cleared on play and on detach so that setup runs
     * again on the next bind.
     */
    public boolean adsInitialized = false;


    public PlayerMediaAdapter(Context context, AdMarker host, AppConfigManager appConfigManager, SessionManager userPrefs, SessionManager2 adConfig) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.appConfig = appConfigManager;
        this.userPrefs = userPrefs;
        this.adConfig = adConfig;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerLivetvBinding binding = RowPlayerLivetvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Media media = (Media) getItem(position);
        ((MediaViewHolder) holder).bindTo(media);
        if (!adsInitialized) {
            // Prepare the interstitial of the configured ad network once
            String network = userPrefs.getSettings().getAdNetwork();
            // Network names are compared with string resources, so the stored setting must equal
            // that resource text; an unknown or null name matches no branch.
            if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(userPrefs.getSettings().getVunglePlacementId(), new SilentVungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(network)) {
                // Casts context to IxvaRiaMainPlayer. This branch, IronSource and Appodeal all
                // need the adapter to be built with that activity.
                applovinInterstitial = new MaxInterstitialAd(userPrefs.getSettings().getApplovinAdUnitId(), (IxvaRiaMainPlayer) context);
                applovinInterstitial.loadAd();
            } else if (context.getString(R.string.appnext).equals(network)) {
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, userPrefs.getSettings().getAppnextPlacementId());
                appnextInterstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(network) && userPrefs.getSettings().getIronSourceAppKey() != null) {
                IronSource.init((IxvaRiaMainPlayer) context, userPrefs.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(network) && userPrefs.getSettings().getStartAppAppId() != null) {
                // Repeats the outer null check; only the StartApp object is created here, with no
                // load call.
                if (userPrefs.getSettings().getStartAppAppId() != null) {
                    startAppInterstitial = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(network) && userPrefs.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((IxvaRiaMainPlayer) context, userPrefs.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }
            // Set after any branch, including when none matched, so a bind with no usable network
            // does not retry setup until the flag is cleared.
            adsInitialized = true;
        }

        ((MediaViewHolder) holder).binding.container.setOnClickListener(new com.alnelix.ui.downloadmanager.ui.main.ActionClickListener(((MediaViewHolder) holder), media, 7));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Every row leaving the window resets the flag and tears down the Appodeal banner,
        // interstitial and rewarded units, even while the list itself stays attached; the next
        // bind then sets the ad up again.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adsInitialized = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Same reset when the whole list is detached from its RecyclerView.
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Row view holder; as an inner class it reaches the adapter's context and exposes the adapter
     * so the ad listeners can call playMedia.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final RowPlayerLivetvBinding binding;
        public final PlayerMediaAdapter adapter = PlayerMediaAdapter.this;

        public MediaViewHolder(RowPlayerLivetvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTo(Media media) {
            // Falls back to the backdrop only when the poster URL is null; an empty poster string
            // is still passed on.
            if (media.getPosterUrl() != null) {
                AppUtils.loadImage(context, binding.coverImage, media.getPosterUrl());
            } else {
                AppUtils.loadImage(context, binding.coverImage, media.getBackdropUrl());
            }
            binding.overviewView.setText(media.getTitle());
            binding.titleView.setText(media.getOverview());
        }

        /**
         * Builds a wrap-content dialog from the watch_to_unlock layout with three actions wired by
         * view id: view_watch_ads_to_play with this media, text_view_go_pro, and bt_close, which
         * dismisses.
         */
        public void showWatchToUnlockDialog(Media media) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.watch_to_unlock, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.alnelix.ui.home.ActionClickListener(this, media, dialog, 3));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.alnelix.ui.casts.ActionClickListener(this, dialog, 10));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.alnelix.ui.animes.DialogDismissListener(dialog, 11));
            dialog.show();
            // Attributes are applied after show so the wrap-content width and height take effect
            // on the shown window.
            dialog.getWindow().setAttributes(layoutParams);
        }

    }

    /**
     * Starts playback of media after an ad or directly. Needs host and context to be
     * IxvaRiaMainPlayer. Clears adsInitialized and hides the ad overlay first.
     */
    public static void playMedia(@NonNull PlayerMediaAdapter adapter, Media media) {
        // Clearing the flag first makes the next bind prepare a new ad for the following tap.
        adapter.adsInitialized = false;
        ((IxvaRiaMainPlayer) adapter.host).hideAdOverlay();
        IxvaRiaPlayerActivity player = (IxvaRiaMainPlayer) adapter.host;
        // The overlay view on the player binding is hidden here as well as through hideAdOverlay.
        player.binding.overlayView.setVisibility(View.GONE);
        // Ads type 1 plays from the media's stream list. Any other value builds the item from id,
        // title, link and poster only.
        if (adapter.userPrefs.getSettings().getAdsType() == 1) {
            // A null or empty stream list shows the no-stream dialog and plays nothing.
            if (media.getStreams() != null && !media.getStreams().isEmpty()) {
                if (adapter.userPrefs.getSettings().getQualitySelection() == 1) {
                    // Each chooser entry reads quality, then host; for example, a stream of
                    // quality 720p on host H becomes "720p - H". The tapped index goes to the
                    // listener together with the adapter and media.
                    String[] streams = new String[media.getStreams().size()];
                    for (int i = 0; i < media.getStreams().size(); i++) {
                        streams[i] = media.getStreams().get(i).getQuality() + " - " + media.getStreams().get(i).getHostName();
                    }
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(adapter.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    builder.setItems(streams, new com.alnelix.ui.moviedetails.MediaSourceClickListener(adapter, media, 1));
                    builder.show();
                } else {
                    // Without quality selection the first stream plays, carrying its referer,
                    // cookie and token into the media item.
                    String poster = media.getPosterUrl();
                    String title = media.getTitle();
                    MediaFactory mediaItem = MediaFactory.create(media.getId(), null, null, "streaming", title, media.getStreams().get(0).getUrl(), poster, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, media.getStreams().get(0).getReferer(), media.getStreams().get(0).getCookie(), media.getStreams().get(0).getToken());
                    ((IxvaRiaMainPlayer) adapter.context).playMedia(mediaItem);
                }
            } else {
                DialogUtils.showNoStreamDialog(adapter.context);
            }


        } else {
            String poster = media.getPosterUrl();
            String title = media.getTitle();
            String link = media.getLink();
            // Here the media's own link is played, and the stream-specific fields of the item are
            // left empty.
            MediaFactory mediaItem = MediaFactory.create(media.getId(), null, null, "streaming", title, link, poster, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0);
            ((IxvaRiaMainPlayer) adapter.context).playMedia(mediaItem);
        }
    }
}
