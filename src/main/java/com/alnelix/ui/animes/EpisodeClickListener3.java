/*
 * Handles the choice of one video source from an episode's server list dialog; the clicked index
 * selects an entry of episode.getVideos(). It first records that entry's stream and download URLs
 * in static fields of AppConstants. It then routes playback through the first matching branch: an
 * embed page, host resolution through HostPicker, casting to a connected session, a bottom sheet
 * for choosing a player, or the built-in player with watch history. The view holder's adapter
 * supplies the context, the settings and the shared HostPicker. serverIndex is used only by the
 * ixvariaPlayer option and by the final fallback.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.google.android.gms.cast.framework.CastSession;

import java.util.Objects;

public final class EpisodeClickListener3 implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode episodes;
    public final CastSession castSession;
    public final int serverIndex;

    public EpisodeClickListener3(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, CastSession castSession, int i2) {
        this.owner = episodeViewHolder;
        this.episodes = episode;
        this.castSession = castSession;
        this.serverIndex = i2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        Episode episode = this.episodes;
        CastSession castSession = this.castSession;
        int i3 = this.serverIndex;
        Objects.requireNonNull(episodeViewHolder);
        // Null or empty URLs leave the previous AppConstants value in place, so these fields can
        // still hold a URL from an earlier choice.
        if (episode.getVideos().get(i2).getVideoUrl() != null && !episode.getVideos().get(i2).getVideoUrl().isEmpty()) {
            AppConstants.lastVideoUrl = episode.getVideos().get(i2).getVideoUrl();
        }
        if (episode.getVideos().get(i2).getDownloadUrl() != null && !episode.getVideos().get(i2).getDownloadUrl().isEmpty()) {
            AppConstants.lastDownloadUrl = episode.getVideos().get(i2).getDownloadUrl();
        }
        // Branch order matters: an embed source opens EmbedActivity even while a cast session is
        // connected, and a host-supported source is resolved before casting is considered.
        if (episode.getVideos().get(i2).getEmbed() == 1) {
            Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", episode.getVideos().get(i2).getLink());
            episodeViewHolder.adapter.context.startActivity(intent);
        } else if (episode.getVideos().get(i2).getSupportedHosts() == 1) {
            episodeViewHolder.adapter.hostsResolver = new HostPicker(episodeViewHolder.adapter.context);
            // The hxfile key on HostPicker is static, so it is overwritten only when a hosts
            // config exists and the key is non-empty; otherwise the value from an earlier call
            // stays.
            if (episodeViewHolder.adapter.settingsManager.getSettings().getHostsConfig() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(episodeViewHolder.adapter.settingsManager)) {
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(episodeAdapter.settingsManager, episodeAdapter.hostsResolver);
            }
            HostPicker hostPicker = episodeViewHolder.adapter.hostsResolver;
            String str = AppConstants.BASE_URL;
            Objects.requireNonNull(hostPicker);
            // apiBaseUrl is static as well, so setting it here affects every HostPicker, not only
            // the one just created.
            HostPicker.apiBaseUrl = str;
            // A new HostPicker replaces the adapter's previous one on each such click, and its
            // callback is assigned before resolve so the outcome reaches an EpisodeHostCallback
            // bound to this episode and index.
            episodeViewHolder.adapter.hostsResolver.callback = new EpisodeHostCallback(episodeViewHolder, episode, i2);
            episodeViewHolder.adapter.hostsResolver.resolve(episode.getVideos().get(i2).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            episodeViewHolder.castEpisode(episode, castSession, episode.getVideos().get(i2).getLink());
        } else if (episodeViewHolder.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Bottom sheet letting the user pick the player for the selected episode
            Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
            WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                    R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom
            // and fills the window.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            View layout1 = dialog.findViewById(R.id.vlc);
            View layout2 = dialog.findViewById(R.id.mxPlayer);
            View layout3 = dialog.findViewById(R.id.ixvariaPlayer);
            View findViewById = dialog.findViewById(R.id.webCast);
            // Each player option gets its own listener bound to the same episode, clicked index
            // and dialog; only the ixvariaPlayer option also receives serverIndex.
            layout1.setOnClickListener(new AdDialogClickListener(episodeViewHolder, episode, i2, dialog, 0));
            layout2.setOnClickListener(new DialogActionClickListener4(episodeViewHolder, episode, i2, dialog, 1));
            findViewById.setOnClickListener(new EpisodeDialogClickListener(episodeViewHolder, episode, i2, dialog, 0));
            layout3.setOnClickListener(new EpisodeClickListener2(episodeViewHolder, episode, i3, i2, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // Reached when the source is not embedded, has no hosts flag, no cast session is
            // connected and the chooser setting is not 1. The source's link goes straight to the
            // player with the server index and the video entry.
            episodeViewHolder.openPlayerWithHistory(episode, i3, episode.getVideos().get(i2).getLink(), episode.getVideos().get(i2));
        }
    }
}
