/*
 * Handles taps on episode rows for two adapters, choosing the behaviour by kind. Kind 0 opens a
 * popup menu for an anime episode. Any other kind runs the play flow for a latest-episode row.
 * That flow checks the link, the premium flag, app settings and r.d on the adapter's config
 * manager in a fixed order. It then plays, opens a web-view or subscribe dialog, or shows a
 * no-stream or premium dialog. The holder, item and position are stored untyped and cast inside
 * each branch, so kind must match the objects passed in.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.RewardedAdClickListener2;
import com.alnelix.ui.home.adapters.WebViewAdTimer2;
import com.alnelix.util.DialogUtils;

import java.util.Objects;

public final class EpisodeOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Cast to Episode for kind 0 and to LatestEpisodes otherwise. A mismatch throws
     * ClassCastException on click.
     */
    public final Object item;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder detailsHolder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode episode = (Episode) this.item;
                int itemPosition = this.position;
                Objects.requireNonNull(detailsHolder);
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.episode_item_popup);
                // The comments entry is visible only when the enableComments setting is non-zero.
                popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(detailsHolder.outer.settingsManager.getSettings().getEnableComments() != 0);
                popupMenu.setOnMenuItemClickListener(new EpisodeMenuListener(detailsHolder, episode, itemPosition));
                popupMenu.show();
                return;
            default:
                LatestEpisodesAdapter.EpisodeViewHolder adConfig2 = (LatestEpisodesAdapter.EpisodeViewHolder) this.holder;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.item;
                int episodePosition = this.position;
                int viewType = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                Objects.requireNonNull(adConfig2);
                // Checks run top to bottom and the first match wins. An empty link stops
                // everything before any premium or ad rule is looked at.
                if (latestEpisode.getLink().isEmpty()) {
                    DialogUtils.showNoStreamDialog(adConfig2.adapter.context);
                } else if (latestEpisode.getPremium().intValue() == 1 && androidx.mediarouter.media.r.d(adConfig2.adapter.appConfigManager) == 1) {
                    adConfig2.adapter.sessionManager2.prepare();
                    adConfig2.playEpisode(latestEpisode, episodePosition);
                } else if (adConfig2.adapter.sessionManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(adConfig2.adapter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.episode_webview, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                    // anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    adConfig2.adapter.countDownTimer = new WebViewAdTimer2(adConfig2, dialog, latestEpisode, episodePosition).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (adConfig2.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium().intValue() != 1 && androidx.mediarouter.media.r.d(adConfig2.adapter.appConfigManager) == 0) {
                    Dialog dialog = new Dialog(adConfig2.adapter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.dialog_subscribe, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(adConfig2, latestEpisode, episodePosition, dialog, 1));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new AnimeClickListener2(adConfig2, dialog, 7));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (adConfig2.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium().intValue() == 0) {
                    adConfig2.playEpisode(latestEpisode, episodePosition);
                } else if (androidx.mediarouter.media.r.d(adConfig2.adapter.appConfigManager) != 1 || latestEpisode.getPremium().intValue() != 0) {
                    DialogUtils.showPremiumDialog(adConfig2.adapter.context);
                } else {
                    adConfig2.playEpisode(latestEpisode, episodePosition);
                }
                return;
        }
    }

    /**
     * Argument order is holder, item, position, then kind.
     */
    public EpisodeOptionsClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = obj;
        this.position = position;
    }
}
