/*
 * Routes a LatestEpisodesAdapter row to playback once its HomeContent arrives, first requiring
 * that the first episode has videos. With server-dialog selection on, the user picks a server from
 * a list. Otherwise the embed flag, the supported-host flag and the plain stream are tried in that
 * order.
 */
package com.alnelix.ui.home.adapters;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.DialogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the episode content lookup for EpisodesAdapter rows. Errors end in the no-stream
 * dialog; subscription and completion are ignored.
 */
public final class EpisodePlayObserver implements Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;
    public final LatestEpisodes episode;
    public final String link;

    @Override
    public final void onNext(@NotNull Object next) {
        HomeContent content = (HomeContent)next;
        // A null or empty video list skips all routing and shows the no-stream dialog. For
        // example, a list of size 0 never reaches the server check.
        if(!(content.getEpisodes().get(0).getVideos() == null) && !content.getEpisodes().get(0).getVideos().isEmpty()) {
            if(host.adapter.sessionManager.getSettings().getServerDialogSelection() == 1) {
                // Labels follow video order, so the index AlertDialog reports maps back to the
                // same video.
                String[] stringArray = new String[content.getEpisodes().get(0).getVideos().size()];
                for(int i = 0; i < content.getEpisodes().get(0).getVideos().size(); ++i) {
                    stringArray[i] = String.valueOf(content.getEpisodes().get(0).getVideos().get(i).getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The listener gets both the episode and the fetched content, so the chosen index
                // can be resolved against the videos listed here.
                builder.setItems(stringArray, new StreamClickListener(this, episode, content, 0));
                builder.show();
            } else if(episode.getEmbed().equals("1")) {
                Intent intent = new Intent(host.adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                host.adapter.context.startActivity(intent);
            } else if(episode.getSupportedHosts() == 1) {
                // The server dialog is checked before this flag, so supported hosts are resolved
                // only when selection is off.
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadSupportedHosts(host, episode, episode.getLink());
            } else {
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(host, episode, episode.getLink());
            }
        } else {
            DialogUtils.showNoStreamDialog(host.adapter.context);
        }
    }

    public EpisodePlayObserver(LatestEpisodesAdapter.EpisodeViewHolder host, LatestEpisodes episode, String link) {
        super();
        this.host = host;
        this.episode = episode;
        this.link = link;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        DialogUtils.showNoStreamDialog(host.adapter.context);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
