/*
 * Handles a click on an episode row button. One kind of holder opens a popup menu of episode
 * actions; the other starts a download when downloads are enabled in the app settings.
 */
package com.alnelix.ui.animes;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.seriedetails.DetailsMenuClickListener;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.util.DialogUtils;

import java.util.Objects;

/**
 * The holder's type depends on clickType. 0 expects EpisodeAdapter.EpisodeViewHolder and any other
 * value expects AdActionHelper.
 */
public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final RecyclerView.ViewHolder holder;
    public final Episode episode;
    public final int position;

    @Override
    public final void onClick(View v) {
        if (clickType != 0) {
            final AdActionHelper helper = (AdActionHelper) holder;
            final Episode episode = this.episode;
            final int position = this.position;
            int viewType = AdActionHelper.DEFAULT_INDEX;
            Objects.requireNonNull(helper);
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
            popupMenu.inflate(R.menu.episode_item_popup);
            // The comments item stays visible for any non-zero enableComments value and is hidden
            // only for 0.
            popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(helper.adapter.settingsManager.getSettings().getEnableComments() != 0);
            // Menu selections are handled by DetailsMenuClickListener, using the same helper,
            // episode and position captured here.
            popupMenu.setOnMenuItemClickListener(new DetailsMenuClickListener(helper, episode, position));
            popupMenu.show();
        } else {
            final EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
            final Episode episode = this.episode;
            final int position = this.position;
            // A download needs enableDownload to equal exactly 1; 0 or any other value shows the
            // download_disabled message instead.
            if (episodeHolder.outer.settingsManager.getSettings().getEnableDownload() != 1) {
                DialogUtils.showNoDownloadDialog(episodeHolder.outer.context, episodeHolder.outer.context.getString(R.string.download_disabled));
            } else {
                episodeHolder.onDownloadClick(episode, position);
            }
        }
    }

    /**
     * The type is the last argument; position is stored as given and is not checked against the
     * adapter again at click time.
     */
    public EpisodeItemClickListener(RecyclerView.ViewHolder viewHolder, Episode episode, int position, int type) {
        clickType = type;
        holder = viewHolder;
        this.episode = episode;
        this.position = position;
    }
}
