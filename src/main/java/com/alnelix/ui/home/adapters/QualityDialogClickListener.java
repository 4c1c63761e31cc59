/*
 * Acts on the row a user picks in a quality dialog for a latest-episodes item and decides how that
 * stream is played. The two constructors set kind. Kind 0 holds an EpisodeStreamObserver with a
 * list of VideoSource. Kind 1 holds an EpisodeClickObserver with HomeContent, whose first
 * episode's videos are the rows. onClick casts the shared Object fields back by kind. It then
 * routes to an embed page, supported-host resolution, Chromecast, a player-choice sheet or a
 * direct stream through EpisodesAdapter2.AdViewHolder helpers.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.ui.animes.DialogActionClickListener3;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    // 0 from the EpisodeStreamObserver constructor, 1 from the EpisodeClickObserver one; the casts
    // in onClick only match the kind set with them.
    public final int kind;
    public final Object holder;
    // An ArrayList of VideoSource for kind 0, or a HomeContent for kind 1.
    public final Object links;
    public final LatestEpisodes episode;

    public QualityDialogClickListener(EpisodeStreamObserver holder, LatestEpisodes episode, ArrayList links) {
        this.kind = 0;
        this.holder = holder;
        this.episode = episode;
        this.links = links;
    }

    public QualityDialogClickListener(EpisodeClickObserver holder, HomeContent links, LatestEpisodes episode) {
        this.kind = 1;
        this.holder = holder;
        this.links = links;
        this.episode = episode;
    }

    // i is the tapped row and is used directly as an index into the video list, so the rows must
    // have been built in that list's order.
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 1:
                EpisodeClickObserver s = (EpisodeClickObserver) holder;
                HomeContent series = (HomeContent) links;
                LatestEpisodes episode = this.episode;
                // A non-empty embed name or secondary link overwrites the app-wide AppConstants
                // value. A null or empty one leaves whatever an earlier pick stored there.
                if (series.getEpisodes().get(0).getVideos().get(i).getEmbedName() != null && !(series.getEpisodes().get(0).getVideos().get(i).getEmbedName().isEmpty())) {
                    AppConstants.embedName = series.getEpisodes().get(0).getVideos().get(i).getEmbedName();
                }
                if (series.getEpisodes().get(0).getVideos().get(i).getFile2Link() != null && !(series.getEpisodes().get(0).getVideos().get(i).getFile2Link().isEmpty())) {
                    AppConstants.file2Link = series.getEpisodes().get(0).getVideos().get(i).getFile2Link();
                }
                // Each genre overwrites mediaGenre in turn, so the adapter keeps the last name.
                // For genres Action then Drama it ends as Drama, and with no genres it keeps its
                // previous value.
                for (Genre genre : episode.getGenres()) {
                    s.holder.adapter.mediaGenre = genre.getName();
                }
                // Checks run in order. An embed flag of 1 opens EmbedActivity with the raw link.
                // Otherwise a supported-host flag of 1 resolves the link first. Only after both
                // are cast and player settings consulted.
                if (series.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    Intent embedActivity = new Intent(s.holder.adapter.context, EmbedActivity.class);
                    embedActivity.putExtra("link", series.getEpisodes().get(0).getVideos().get(i).getLink());
                    s.holder.adapter.context.startActivity(embedActivity);
                } else if (series.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    EpisodesAdapter2.AdViewHolder.onLoadSupportedHosts(s.holder, episode, series.getEpisodes().get(0).getVideos().get(i).getLink());
                } else {
                    // This branch tests for the absence of a connected session first. A connected
                    // session still goes to Chromecast, and otherwise the player setting decides.
                    Session castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(s.holder.adapter.context);
                    if (castSession == null || !castSession.isConnected()) {
                        // A setting of 1 shows the sheet of player choices; any other value
                        // streams the picked link directly.
                        if (s.holder.adapter.sessionManager.getSettings().getExternalPlayerChooser() == 1) {
                            Dialog options = new Dialog(s.holder.adapter.context);
                            WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(options, 1, R.layout.dialog_bottom_stream, false));
                            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(options, layoutParams);
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlcButton = options.findViewById(R.id.vlc);
                            LinearLayout mxButton = options.findViewById(R.id.mxPlayer);
                            LinearLayout ixvariaButton = options.findViewById(R.id.ixvariaPlayer);
                            LinearLayout webCastButton = options.findViewById(R.id.webCast);

                            // Every button listener gets the observer, the HomeContent, the row
                            // index and the episode, so the sheet acts on the same video the user
                            // picked.
                            vlcButton.setOnClickListener(new DialogActionClickListener(s, series, i, episode, options, 1));
                            mxButton.setOnClickListener(new DialogOptionClickListener(s, series, i, episode, options, 1));
                            webCastButton.setOnClickListener(new StreamOptionClickListener(s, series, i, episode, options, 1));
                            ixvariaButton.setOnClickListener(new DialogActionClickListener3(s, episode, series, i, options, 2));

                            // Attributes are applied after each show(), so the window uses the
                            // bottom gravity and full-size values set above.
                            options.show();
                            options.getWindow().setAttributes(layoutParams);
                            options.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(options, 7));
                            options.show();
                            options.getWindow().setAttributes(layoutParams);
                        } else {
                            EpisodesAdapter2.AdViewHolder.onLoadStream(s.holder, episode, series.getEpisodes().get(0).getVideos().get(i).getLink());
                        }
                    } else {
                        EpisodesAdapter2.AdViewHolder.onLoadChromecast(s.holder, episode, series.getEpisodes().get(0).getVideos().get(i).getLink());
                    }
                }
                break;

            default:
                // Any kind other than 1 treats holder as EpisodeStreamObserver and links as a
                // VideoSource list. The url of row i is what gets cast, streamed or offered in the
                // sheet.
                EpisodeStreamObserver p = (EpisodeStreamObserver) holder;
                LatestEpisodes episode1 = this.episode;
                ArrayList links1 = (ArrayList) links;
                // As in kind 1, a connected cast session wins over the player setting.
                Session mCastSession = androidx.appcompat.DialogCastHelpers.currentCastSession(p.viewHolder.adapter.context);
                if (mCastSession != null && mCastSession.isConnected()) {
                    EpisodesAdapter2.AdViewHolder.onLoadChromecast(p.viewHolder, episode1, ((VideoSource) links1.get(i)).url);
                } else {
                    if (p.viewHolder.adapter.sessionManager.getSettings().getExternalPlayerChooser() == 1) {
                        Dialog options = new Dialog(p.viewHolder.adapter.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(options, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(options, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcButton = options.findViewById(R.id.vlc);
                        LinearLayout mxButton = options.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaButton = options.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCastButton = options.findViewById(R.id.webCast);
                        // These listeners receive the VideoSource list instead of HomeContent,
                        // along with the same row index and episode.
                        vlcButton.setOnClickListener(new DialogActionClickListener(p, links1, i, episode1, options, 0));
                        mxButton.setOnClickListener(new DialogOptionClickListener(p, links1, i, episode1, options, 0));
                        webCastButton.setOnClickListener(new StreamOptionClickListener(p, links1, i, episode1, options, 0));
                        ixvariaButton.setOnClickListener(new com.alnelix.ui.animes.DialogActionClickListener3(p, episode1, links1, i, options, 1));
                        options.show();
                        options.getWindow().setAttributes(layoutParams);
                        options.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(options, 6));
                        options.show();
                        options.getWindow().setAttributes(layoutParams);

                    } else {
                        // With no connected session and a chooser setting other than 1, the picked
                        // source's url streams directly.
                        EpisodesAdapter2.AdViewHolder.onLoadStream(p.viewHolder, episode1, ((VideoSource) links1.get(i)).url);
                    }
                }
                break;
        }
    }
}
