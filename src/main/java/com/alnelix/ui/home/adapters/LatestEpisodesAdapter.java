package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.bumptech.glide.Glide;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The home screen's latest episodes row (series and animes). Touching an episode loads its show
 * and opens the details screen of its type: anime details for "anime", serie details otherwise.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.EpisodeViewHolder> {
    public List<LatestEpisodes> items = new ArrayList<>();
    public Context context;
    public SessionManager sessionManager;
    public MediaRepository mediaRepository;
    public AppConfigManager appConfigManager;
    public SessionManager2 sessionManager2;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The genre name shown with the episode being played. */
    public String mediaGenre;
    /** The rewarded ads shown before an episode plays, each reloaded after a show. */
    public com.applovin.mediation.ads.MaxRewardedAd rewardedAd;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    public com.google.android.gms.ads.rewarded.RewardedAd adMobRewardedAd;
    /** The web-view ad's countdown and whether its page was loaded. */
    public android.os.CountDownTimer countDownTimer;
    public boolean webViewLoaded;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        LatestEpisodes episode = items.get(position);
        holder.title.setText(episode.getName());
        Glide.with(context).load(episode.getStillPath()).into(holder.image);
        holder.itemView.setOnClickListener(v -> holder.openDetails(episode));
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

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /** Read by the ad listeners only to have the holder class loaded. */
        public static int VIEW_TYPE;
        public final LatestEpisodesAdapter adapter = LatestEpisodesAdapter.this;
        public final ImageView image;
        public final TextView title;

        public EpisodeViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.episode_image);
            title = view.findViewById(R.id.episode_title);
        }

        /** Loads the episode's show from the server, then opens its details screen. */
        public void openDetails(LatestEpisodes episode) {
            boolean anime = "anime".equals(episode.getType());
            String code = sessionManager.getSettings().getApiKey();
            Observable<Media> show = anime
                    ? mediaRepository.apiService.getAnimeDetail(episode.getMediaId(), code)
                    : mediaRepository.apiService.getSeriesDetail(episode.getMediaId(), code);
            Class<?> screen = anime ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
            disposables.add(show.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> {
                        Intent intent = new Intent(context, screen);
                        intent.putExtra("movie", media);
                        context.startActivity(intent);
                    }, e -> {
                        Timber.d("Episode details failed: %s", e.getMessage());
                        Toast.makeText(context, "Could not load the episode details", Toast.LENGTH_SHORT).show();
                    }));
        }

        /**
         * Plays the episode once the premium and ad checks passed: an embedded link in the embed
         * screen, a supported-host link through the host picker, any other link in the player.
         */
        public void playEpisode(LatestEpisodes episode, int position) {
            if (episode.getEmbed() != null && episode.getEmbed() == 1) {
                playEmbed(this, episode.getLink());
            } else if (episode.getSupportedHosts() != null && episode.getSupportedHosts() == 1) {
                onLoadSupportedHosts(this, episode, episode.getLink());
            } else {
                onLoadStream(this, episode, episode.getLink());
            }
        }

        /** Offers a rewarded ad that unlocks the episode (the free user's way to play it), or closing. */
        public void chooseServer(LatestEpisodes episode, int position, String type) {
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(this, episode, position, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** After the AdMob rewarded ad closed, loads the next one for the following play. */
        public void onInterstitialClosed() {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, sessionManager.getSettings().getRewardedAdUnitId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            adMobRewardedAd = ad;
                        }
                    });
        }

        /** Opens an embedded link in the embed screen. */
        public static void playEmbed(EpisodeViewHolder holder, String link) {
            Intent intent = new Intent(holder.adapter.context, com.alnelix.ui.player.activities.EmbedActivity.class);
            intent.putExtra("link", link);
            holder.adapter.context.startActivity(intent);
        }

        /** Plays the episode from the given link in the app's player. */
        public static void onLoadStream(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(holder.adapter.context, url, episode, holder.adapter.sessionManager);
        }

        /** Resolves the episode's link on its host; HostsResultCallback offers the qualities or plays the first. */
        public static void onLoadSupportedHosts(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            HostPicker picker = new HostPicker(holder.adapter.context);
            HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(holder.adapter.sessionManager, picker);
            picker.callback = new HostsResultCallback(holder, episode);
            picker.resolve(url);
        }
    }
}
