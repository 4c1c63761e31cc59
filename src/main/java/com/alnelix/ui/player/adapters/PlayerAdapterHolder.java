package com.alnelix.ui.player.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.manager.AppConfigManager;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.manager.SessionManager2;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.startapp.sdk.adsbase.StartAppAd;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode row of the player's season panel: one item per episode of the chosen season;
 * tapping one plays it in the player.
 */
public class PlayerAdapterHolder extends RecyclerView.Adapter<PlayerAdapterHolder.EpisodeCallback> {

    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final SharedPreferences preferences;
    public final AppConfigManager appConfigManager;
    public final SessionManager settingsManager;
    public final SessionManager2 tokenManager;
    public final MediaRepository repository;
    public final IxvaRiaMainPlayer player;
    public List<Episode> episodeList = new ArrayList<>();
    /** The interstitial shown before an episode; loaded again once it is hidden. */
    public MaxInterstitialAd interstitial;
    /** The StartApp ad shown before an episode when that network is configured. */
    public StartAppAd startAppAd;
    /** The requests of the episodes list; episodeDisposable is the one running. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable episodeDisposable;

    public PlayerAdapterHolder(String mediaId, String seasonNumber, String seasonId, String seasonName,
                               SharedPreferences preferences, AppConfigManager appConfigManager,
                               SessionManager settingsManager, SessionManager2 tokenManager,
                               MediaRepository repository, IxvaRiaMainPlayer player) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.appConfigManager = appConfigManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.repository = repository;
        this.player = player;
    }

    @NonNull
    @Override
    public EpisodeCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_episodes, parent, false);
        return new EpisodeCallback(this, new RowViews(row));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeCallback holder, int position) {
        Episode episode = episodeList.get(position);
        // As the serie's rows: the number ("2 -") and then the name.
        holder.binding.number.setText(episode.getEpisodeNumber() + " -");
        holder.title.setText(episode.getName());
        holder.itemView.setOnClickListener(v -> holder.playEpisode(episode, holder.getBindingAdapterPosition(), player));
    }

    @Override
    public int getItemCount() {
        return episodeList == null ? 0 : episodeList.size();
    }

    /**
     * One episode of the row; also the target of the ad listeners that play the episode once an
     * ad is closed.
     */
    public static final class EpisodeCallback extends RecyclerView.ViewHolder {
        /**
         * Status of the last ad shown before an episode (0 none).
         */
        public static int adStatus;

        public final PlayerAdapterHolder adapter;
        public final RowViews binding;
        public final TextView title;

        public EpisodeCallback(PlayerAdapterHolder adapter, RowViews binding) {
            super(binding.root);
            this.adapter = adapter;
            this.binding = binding;
            this.title = binding.title;
        }

        public void playEpisode(Episode episode, int position, Context context) {
            IxvaRiaMainPlayer player = adapter.player;
            player.playerBindings.seasonNumber.set(adapter.seasonNumber);
            player.playerBindings.seasonName.set(adapter.seasonName);
            player.playerBindings.seasonId.set(adapter.seasonId);
            player.playEpisode(episode, position);
        }

        /**
         * Plays the episode from the source picked in the sources dialog.
         */
        public void playSource(Episode episode, String url, int position) {
            IxvaRiaMainPlayer player = adapter.player;
            player.playerBindings.seasonNumber.set(adapter.seasonNumber);
            player.playerBindings.seasonName.set(adapter.seasonName);
            player.playerBindings.seasonId.set(adapter.seasonId);
            player.playEpisode(episode, url, position);
        }

        /**
         * The host picker of a row: once the episode's link resolves to several sources, a dialog
         * lists them and the pick plays (EpisodeSourceClickListener); one source plays at once, none
         * plays the episode's own link.
         */
        public static final class SourceDialogHost implements HostPicker.HostPickerItem {
            public final EpisodeCallback host;
            public final Episode episode;
            public final int position;

            public SourceDialogHost(EpisodeCallback host, Episode episode, int position) {
                this.host = host;
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean success) {
                if (!success || sources == null || sources.isEmpty()) {
                    host.playEpisode(episode, position, host.adapter.player);
                    return;
                }
                if (sources.size() == 1) {
                    host.playSource(episode, sources.get(0).url, position);
                    return;
                }
                CharSequence[] labels = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    labels[i] = sources.get(i).label;
                }
                new AlertDialog.Builder(host.adapter.player, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, new EpisodeSourceClickListener(this, episode, sources, position))
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(host.adapter.player, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The views of an episode row (row_player_episodes): its title and the resume progress that
     * ResumeProgressObserver shows.
     */
    public static final class RowViews {
        public final View root;
        public final TextView number;
        public final TextView title;
        public final ProgressBar resumeProgressBar;
        public final TextView timeRemaining;

        public RowViews(View root) {
            this.root = root;
            this.number = root.findViewById(R.id.epnumber);
            this.title = root.findViewById(R.id.eptitle);
            this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
            this.timeRemaining = root.findViewById(R.id.timeRemaning);
        }
    }
}
