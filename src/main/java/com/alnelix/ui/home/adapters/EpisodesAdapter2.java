package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.bumptech.glide.Glide;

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
            String code = sessionManager.getSettings().getApiToken();
            disposables.add(mediaRepository.apiService.getAnimeDetail(episode.getMediaId(), code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> {
                        Intent intent = new Intent(context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        context.startActivity(intent);
                    }, e -> Timber.d("Anime details failed: %s", e.getMessage())));
        }
    }
}
