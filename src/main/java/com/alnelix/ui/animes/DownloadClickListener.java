/*
 * Handles the episode row buttons in two ways chosen by type: 0 plays the episode through the
 * episode view holder, and any other value runs the download flow. The download flow checks, in
 * order, that downloads are enabled in settings and that storage write permission is granted. It
 * then reads the download access mode before calling EpisodeAdapter.startDownload or showing a
 * premium or subscribe dialog.
 */
package com.alnelix.ui.animes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * 0 means play. Any other value means download, and then holder must be an AdActionHelper.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Episode episode;
    /**
     * Adapter position of the episode, passed on to playEpisode and to the subscribe dialog.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((EpisodeAdapter.EpisodeViewHolder) this.holder).playEpisode(this.episode, this.position);
                return;
            default: {
                AdActionHelper viewHolder = (AdActionHelper) this.holder;
                com.alnelix.ui.seriedetails.EpisodeAdapter adapter = viewHolder.adapter;
                // Only the value 1 enables downloads. Any other value shows the download-disabled
                // toast.
                if (adapter.settingsManager.getSettings().getEnableDownload() == 1) {
                    if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE")
                            != PackageManager.PERMISSION_GRANTED) {
                        // Requests permission with request code 0 and returns. The download does
                        // not start from this click even if the user grants permission, so another
                        // tap is needed.
                        ActivityCompat.requestPermissions((SerieDetailsActivity) adapter.context,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                    } else {
                        // Downloads are free, premium only, or unlocked by watching ads
                        String access = adapter.settingsManager.getSettings().getDownloadAccess();
                        // Access modes are matched as exact, case-sensitive strings. A mode
                        // matching none of the three does nothing.
                        if ("Free".equals(access)) {
                            com.alnelix.ui.seriedetails.EpisodeAdapter.startDownload(adapter, this.episode);
                        } else if ("PremuimOnly".equals(access)) {
                            // Both first branches do the same thing: the download runs when
                            // r.d(adapter.authManager) returns 1 and userPremium is 0 or 1, with
                            // tokenManager.prepare() called first. For example, userPremium 2
                            // falls through to the premium dialog.
                            if (adapter.userPremium == 1 && androidx.mediarouter.media.r.d(adapter.authManager) == 1) {
                                adapter.tokenManager.prepare();
                                com.alnelix.ui.seriedetails.EpisodeAdapter.startDownload(adapter, this.episode);
                            } else if (adapter.userPremium == 0 && androidx.mediarouter.media.r.d(adapter.authManager) == 1) {
                                adapter.tokenManager.prepare();
                                com.alnelix.ui.seriedetails.EpisodeAdapter.startDownload(adapter, this.episode);
                            } else {
                                DialogUtils.showPremiumDialog(adapter.context);
                            }
                        } else if ("WithAdsUnlock".equals(access)) {
                            if (adapter.userPremium == 1 && androidx.mediarouter.media.r.d(adapter.authManager) == 1) {
                                adapter.tokenManager.prepare();
                                com.alnelix.ui.seriedetails.EpisodeAdapter.startDownload(adapter, this.episode);
                            } else if (adapter.userPremium == 0 && androidx.mediarouter.media.r.d(adapter.authManager) == 1) {
                                adapter.tokenManager.prepare();
                                com.alnelix.ui.seriedetails.EpisodeAdapter.startDownload(adapter, this.episode);
                            } else {
                                // Unlike PremuimOnly, a user who does not qualify here is offered
                                // the subscribe dialog with the episode, its position and false.
                                viewHolder.showSubscribeDialog(this.episode, this.position, false);
                            }
                        }
                    }
                } else {
                    Context context = adapter.context;
                    AppUtils.showToast(context, context.getString(R.string.download_disabled));
                }
                return;
            }
        }
    }

    public DownloadClickListener(RecyclerView.ViewHolder viewHolder, Episode episode, int i, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.episode = episode;
        this.position = i;
    }
}
