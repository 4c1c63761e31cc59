package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.util.AppUtils;
import com.bumptech.glide.Glide;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The home screen's latest anime episodes row. Touching an episode loads its anime and opens the
 * anime details screen.
 */
public class EpisodesAdapter2 extends RecyclerView.Adapter<EpisodesAdapter2.AdViewHolder> {
    public List<LatestEpisodes> items = new ArrayList<>();
    public Context context;
    public SessionManager sessionManager;
    public MediaRepository mediaRepository;
    public AppConfigManager appConfigManager;
    public SessionManager2 sessionManager2;
    public LibraryRepository libraryRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The genre name shown with the episode being played. */
    public String mediaGenre;
    /** The ads that a free user watches before an episode plays, kept between the load and the show. */
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.appnext.ads.fullscreen.RewardedVideo appnextRewardedVideo;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** The web-view ad: whether its page loaded, and the countdown that closes it. */
    public boolean webViewLoaded;
    public android.os.CountDownTimer timer;

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_latest_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, int position) {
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

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        /** Read by the ad listeners only to have the holder class loaded. */
        public static int VIEW_TYPE;
        public final EpisodesAdapter2 adapter = EpisodesAdapter2.this;
        public final ImageView image;
        public final TextView title;

        public AdViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.episode_image);
            title = view.findViewById(R.id.episode_title);
        }

        /** Loads the episode's anime from the server, then opens the anime details screen. */
        public void openDetails(LatestEpisodes episode) {
            String code = sessionManager.getSettings().getApiKey();
            disposables.add(mediaRepository.apiService.getAnimeDetail(episode.getMediaId(), code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> {
                        Intent intent = new Intent(context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        context.startActivity(intent);
                    }, e -> {
                        Timber.d("Anime details failed: %s", e.getMessage());
                        Toast.makeText(context, "Could not load the anime details", Toast.LENGTH_SHORT).show();
                    }));
        }

        /**
         * Plays the episode once the premium and ad checks passed: an embedded link in the embed
         * screen, a supported-host link through the host picker, any other link in the player.
         */
        public void openEpisode(LatestEpisodes episode) {
            if (episode.getEmbed() != null && episode.getEmbed() == 1) {
                Intent intent = new Intent(context, com.alnelix.ui.player.activities.EmbedActivity.class);
                intent.putExtra("link", episode.getLink());
                context.startActivity(intent);
            } else if (episode.getSupportedHosts() != null && episode.getSupportedHosts() == 1) {
                onLoadSupportedHosts(this, episode, episode.getLink());
            } else {
                onLoadStream(this, episode, episode.getLink());
            }
        }

        /** After a full-screen ad closed, plays the episode of this row. */
        public void resumeAfterAd() {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                openEpisode(items.get(position));
            }
        }

        /** Plays the episode from the given link in the app's player. */
        public static void onLoadStream(AdViewHolder holder, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(holder.adapter.context, url, episode, holder.adapter.sessionManager);
        }

        /** Sends the episode's link to the connected Cast device. */
        public static void onLoadChromecast(AdViewHolder holder, LatestEpisodes episode, String url) {
            AppUtils.castToDevice(androidx.appcompat.DialogCastHelpers.currentCastSession(holder.adapter.context), url, episode, holder.adapter.sessionManager);
        }

        /**
         * Resolves a supported-host link: several qualities are offered by label, a single one
         * plays at once.
         */
        public static void onLoadSupportedHosts(AdViewHolder holder, LatestEpisodes episode, String url) {
            Context context = holder.adapter.context;
            HostPicker picker = new HostPicker(context);
            HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(holder.adapter.sessionManager, picker);
            picker.callback = new EpisodeStreamObserver(holder, episode);
            picker.resolve(url);
        }
    }
}
