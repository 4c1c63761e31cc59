/*
 * Resumes playback once an ad is closed. Each of the two constructors stores the holder to call
 * back and sets kind. onAdClosed switches on kind and casts the untyped fields back to what that
 * constructor stored. Kind 1 plays an Episode through a PlayerAdapterHolder.EpisodeCallback with a
 * Context; any other kind plays a LatestEpisodes item through a
 * LatestEpisodesAdapter.EpisodeViewHolder.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.appnext.core.callbacks.OnAdClosed;

@SuppressWarnings({"unused", "FieldCanBeLocal", "RedundantSuppression"})
public final class AdClosedDispatcher implements OnAdClosed {
    // Set to 0 by the first constructor and 1 by the second; the casts in onAdClosed only succeed
    // when kind matches the constructor that filled the fields.
    public final int kind;
    public final Object type;
    public final int position;
    public final RecyclerView.ViewHolder target;
    public final Object episode;

    public AdClosedDispatcher(LatestEpisodesAdapter.EpisodeViewHolder target, String type, LatestEpisodes episode, int position) {
        this.kind = 0;
        this.target = target;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    // Parameters are stored by position: type carries the Episode and episode carries the Context
    // later passed to playEpisode.
    public AdClosedDispatcher(PlayerAdapterHolder.EpisodeCallback target, Episode type, int position, Context episode) {
        this.kind = 1;
        this.target = target;
        this.type = type;
        this.position = position;
        this.episode = episode;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 1 -> {
                // reading the field makes sure the holder class is initialised
                int status = PlayerAdapterHolder.EpisodeCallback.adStatus;
                ((PlayerAdapterHolder.EpisodeCallback) target).playEpisode((Episode) type, position, (Context) episode);
            }
            default -> {
                LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) target;
                if (((String) type).equals("serie")) {
                    holder.playEpisode((LatestEpisodes) episode, position);
                } else {
                    holder.playEpisode((LatestEpisodes) episode, position);
                }
            }
        }
    }
}
