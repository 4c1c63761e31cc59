/*
 * Handles a tap on one entry of an episode-source choice dialog. The tapped index picks an
 * EpisodeSource, and its flags choose among a no-download notice, opening the link in an outside
 * app, resolving it through a HostPicker, or handing it straight to the EpisodeAdapter. The
 * stream-mode setting changes only the last two outcomes: mode 1 sends a resolved result to
 * SerieHostsCallback and a plain link to showDownloadOptions, and any other mode uses
 * EpisodeHostsCallback and startDownload. Each host resolution replaces the adapter's hostPicker
 * and sets the class-wide base URL before resolve.
 */
package com.alnelix.ui.seriedetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.util.AppConstants;
import com.alnelix.util.DialogUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.util.List;
import java.util.Objects;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter activity;
    /**
     * A raw list whose elements are cast to EpisodeSource; its order must match the dialog's item
     * positions, since which indexes it directly.
     */
    public final List episodes;
    public final Episode season;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Objects.requireNonNull(this.activity);
        // The no-download flag is checked first and overrides every other flag, including
        // external.
        if (((EpisodeSource) this.episodes.get(which)).getNoStreamDownload() == 1) {
            Context context = this.activity.context;
            DialogUtils.showNoDownloadEpisodeDialog(context, context.getString(R.string.about_no_stream_download));
        } else if (this.activity.settingsManager.getSettings().getStreamMode() == 1) {
            if (((EpisodeSource) this.episodes.get(which)).getExternal() == 1) {
                // ACTION_VIEW with the parsed link lets the system pick an app, so no resolution
                // or download happens here.
                this.activity.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeSource) this.episodes.get(which)).getLink())));
            } else if (((EpisodeSource) this.episodes.get(which)).getSupportedHosts() == 1) {
                this.activity.hostPicker = new HostPicker(this.activity.context);
                // The key is copied into the static hxfileKey only when the settings' hosts key is
                // non-null and the helper does not report it empty. Otherwise the value left by an
                // earlier assignment stays.
                if (!(this.activity.settingsManager.getSettings().getHostsKey() == null || androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(this.activity.settingsManager))) {
                    HostPicker hostPicker = this.activity.hostPicker;
                    HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(this.activity.settingsManager, hostPicker);
                }
                HostPicker hostPicker2 = this.activity.hostPicker;
                String appConstant = AppConstants.BASE_URL;
                Objects.requireNonNull(hostPicker2);
                HostPicker.apiBaseUrl = appConstant;
                // The callback is set before resolve so the picker has somewhere to deliver the
                // sources. It keeps the season, the list and which, so it can find the tapped
                // source again.
                this.activity.hostPicker.callback = new SerieHostsCallback(this.activity, this.season, this.episodes, which);
                this.activity.hostPicker.resolve(((EpisodeSource) this.episodes.get(which)).getLink());
            } else {
                this.activity.showDownloadOptions(this.season, ((EpisodeSource) this.episodes.get(which)).getLink(), (EpisodeSource) this.episodes.get(which));
            }
        } else if (((EpisodeSource) this.episodes.get(which)).getExternal() == 1) {
            this.activity.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeSource) this.episodes.get(which)).getLink())));
        } else if (((EpisodeSource) this.episodes.get(which)).getSupportedHosts() == 1) {
            this.activity.hostPicker = new HostPicker(this.activity.context);
            if (!(this.activity.settingsManager.getSettings().getHostsKey() == null || androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(this.activity.settingsManager))) {
                HostPicker hostPicker3 = this.activity.hostPicker;
                HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(this.activity.settingsManager, hostPicker3);
            }
            HostPicker hostPicker4 = this.activity.hostPicker;
            String appConstant2 = AppConstants.BASE_URL;
            Objects.requireNonNull(hostPicker4);
            HostPicker.apiBaseUrl = appConstant2;
            this.activity.hostPicker.callback = new EpisodeHostsCallback(this.activity, this.season, this.episodes, which);
            this.activity.hostPicker.resolve(((EpisodeSource) this.episodes.get(which)).getLink());
        } else {
            this.activity.startDownload(this.season, ((EpisodeSource) this.episodes.get(which)).getLink(), (EpisodeSource) this.episodes.get(which));
        }
    }

    public EpisodeClickListener(EpisodeAdapter episodeAdapter, List list, Episode episode) {
        this.activity = episodeAdapter;
        this.episodes = list;
        this.season = episode;
    }
}
