/*
 * Click listener for a source option in an episode dialog. It plays the source at position from
 * the first episode of the media's first season, then hides the dialog. Both action branches make
 * the same call, so the action value does not change the result.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.AppUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {

    public final int action;           // 0 = playEpisode, otherwise streamEpisode
    public final FeaturedAdapter.AdapterContext holder;
    public final Media media;
    /**
     * Index into the first episode's sources. The media needs at least one season containing an
     * episode with enough sources, or the click throws.
     */
    public final int position;
    public final Dialog dialog;

    public EpisodeDialogClickListener(FeaturedAdapter.AdapterContext holder,
                                       Media media, int position, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Source of the first episode of the first season at the chosen position
                AppUtils.playEpisode(holder.adapter.context,
                        media.getSeasons().get(0).getEpisodes().get(0)
                                .getSources().get(position).getUrl(),
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.adapter.sessionManager);
                // The dialog is hidden only after playEpisode returns, so an exception above
                // leaves it showing.
                dialog.hide();
                break;
            // Repeats case 0 exactly, so any action value plays the episode the same way.
            default:
                AppUtils.playEpisode(holder.adapter.context,
                        media.getSeasons().get(0).getEpisodes().get(0)
                                .getSources().get(position).getUrl(),
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.adapter.sessionManager);
                dialog.hide();
                break;
        }
    }
}
