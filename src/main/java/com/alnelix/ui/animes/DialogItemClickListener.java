/*
 * Handles a choice in a list dialog of video sources: which is the picked index, and kind chooses
 * the owner type. Kind 0 casts the episode when a cast session is connected; otherwise it either
 * shows a bottom sheet of player options or opens the player with history. Kind 1 routes the
 * picked video by its flags: an embed, host resolution through a picker, or direct playback. The
 * default branch plays the picked source from the list directly.
 */
package com.alnelix.ui.animes;

import com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.ui.player.adapters.QualitySelectionCallback;
import com.alnelix.util.AppConstants;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Episode episode;
    /**
     * Holds a list of sources for kind 0 and the default branch, but the Context for kind 1.
     * position is passed on unchanged to the playback calls.
     */
    public final Object items;
    public final int position;

    public DialogItemClickListener(Object owner, Episode episode, Object items, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) owner;
                Episode episode = this.episode;
                ArrayList items = (ArrayList) this.items;
                int position = this.position;
                CastSession mCastSession = androidx.appcompat.DialogCastHelpers.currentCastSession(animeEpisodeHolder.outerHolder.outer.context);
                // Casting takes priority over the player setting: with a connected session, the
                // picked source's url goes to the cast path.
                if (mCastSession != null && mCastSession.isConnected()) {
                    animeEpisodeHolder.outerHolder.castEpisode(episode, mCastSession,
                            ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) items.get(which)).url);
                } else {
                    // A player choice of 1 shows the bottom-sheet chooser, and every other value
                    // opens the player directly.
                    if (animeEpisodeHolder.outerHolder.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(animeEpisodeHolder.outerHolder.outer.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                        R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and
                        // height.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webcast = dialog.findViewById(R.id.webCast);
                        // Each option gets its own listener built with the same items, which,
                        // episode and dialog, so every option acts on the source already picked.
                        vlcPlayer.setOnClickListener(new DialogClickListener(animeEpisodeHolder, items, which, episode, dialog, 1));
                        mxPlayer.setOnClickListener(new StreamOptionListener(animeEpisodeHolder, items, which, episode, dialog, 0));
                        webcast.setOnClickListener(new DialogItemClickListener2(animeEpisodeHolder, items, which, episode, dialog, 0));
                        ixvaria.setOnClickListener(new SourcePlayClickListener(animeEpisodeHolder, episode, position, items, which, dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button gets a dismiss listener of kind 1 bound to this dialog.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Plays the picked source's url, but passes the episode's first video
                        // entry rather than the entry at which.
                        animeEpisodeHolder.outerHolder.openPlayerWithHistory(episode, position,
                                ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) items.get(which)).url,
                                episode.getVideos().get(0));
                    }
                }
                break;

            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode episodes = this.episode;
                Context context = (Context) this.items;
                int pos = this.position;
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                Objects.requireNonNull(episodeViewHolder);
                // Kind 1 indexes getVideos() by which, so the order of the dialog's items must
                // match the episode's video list.
                if (episodes.getVideos().get(which).getEmbed() == 1) {
                    episodeViewHolder.openEmbed(episodes.getVideos().get(which).getLink());
                } else {
                    if (episodes.getVideos().get(which).getSupportedHosts() == 1) {
                        com.ixvaria.easyplexsupportedhosts.HostPicker hostPicker = new com.ixvaria.easyplexsupportedhosts.HostPicker(context);
                        // These are static fields, so the values apply to every picker and must be
                        // set before resolve(...) is called. The stored token is copied only when it is
                        // non-null and the check on userManager fails.
                        if (episodeViewHolder.adapter.userManager.getSettings().getHostsToken() != null
                                && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(episodeViewHolder.adapter.userManager)) {
                            com.ixvaria.easyplexsupportedhosts.HostPicker.hxfileKey = episodeViewHolder.adapter.userManager.getSettings().getHostsToken();
                        }
                        // apiBaseUrl is assigned on every resolve. hxfileKey keeps whatever value
                        // it last held whenever the condition above is false.
                        com.ixvaria.easyplexsupportedhosts.HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                        hostPicker.callback = new QualitySelectionCallback(episodeViewHolder, context, episodes, pos, which);
                        hostPicker.resolve(episodes.getVideos().get(which).getLink());
                    } else {
                        // A video with neither flag equal to 1 plays its link directly, along with
                        // the video entry at which.
                        episodeViewHolder.startPlayback(episodes, episodes.getVideos().get(which).getLink(), pos,
                                episodes.getVideos().get(which));
                    }
                }
                break;

            default:
                EpisodeAdapter.EpisodeViewHolder playerSourceClickHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode episode2 = this.episode;
                ArrayList source = (ArrayList) this.items;
                int position2 = this.position;
                // Unlike kind 0's fallback, this passes the video entry at which. getVideos()
                // therefore needs at least which + 1 entries, just as the source list does.
                playerSourceClickHolder.startPlayback(episode2,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) source.get(which)).url, position2,
                        episode2.getVideos().get(which));
                break;
        }
    }
}
