/*
 * Takes the HomeContent fetched for an EpisodesAdapter2 row and sends the episode to a player.
 * With server-dialog selection on, it lists the servers of the first episode's videos and leaves
 * playback to the chosen dialog item. Otherwise it copies the episode's header and user agent into
 * AppConstants and tries the routes in this order: embed, supported-host resolution, a connected
 * Chromecast session, the external-player sheet, then the built-in stream. Errors, subscription
 * and completion are ignored.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.ui.animes.DialogActionClickListener;
import com.alnelix.ui.animes.DialogActionListener;
import com.alnelix.ui.animes.DialogButtonClickListener;
import com.alnelix.ui.animes.WatchAdsClickListener;
import com.alnelix.ui.home.DismissDialogClickListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.AppConstants;
import com.google.android.gms.cast.framework.Session;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class EpisodeClickObserver implements Observer {
    public final EpisodesAdapter2.AdViewHolder holder;
    public final LatestEpisodes episode;
    @Override
    public final void onNext(@NotNull Object next) {
        // The content must hold at least one episode wherever get(0) is read below.
        HomeContent content = (HomeContent)next;
        // A setting of 1 asks the user for a server first, and any other value uses the episode's
        // own routes.
        if(holder.adapter.sessionManager.getSettings().getServerDialogSelection() == 1) {
            // There is one label per video, in list order, so the item index that AlertDialog
            // passes to the click listener equals the video index. For example, three videos give
            // items 0 to 2, and tapping the second gives index 1. String.valueOf turns a null
            // server into "null".
            String[] stringArray = new String[content.getEpisodes().get(0).getVideos().size()];
            for(int i = 0; i < content.getEpisodes().get(0).getVideos().size(); ++i) {
                stringArray[i] = String.valueOf(content.getEpisodes().get(0).getVideos().get(i).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(stringArray, new QualityDialogClickListener(this, content, episode));
            builder.show();
        } else {
            // Header and user agent are overwritten only when non-null and non-empty, so an
            // episode without them keeps whatever a previously played episode left in
            // AppConstants.
            if(!(episode.getHeader() == null) && !episode.getHeader().isEmpty()) {
                AppConstants.header = episode.getHeader();
            }

            if(!(episode.getUserAgent() == null) && !episode.getUserAgent().isEmpty()) {
                AppConstants.userAgent = episode.getUserAgent();
            }

            String link = episode.getLink();
            // Each pass overwrites mediaGenre, so it ends as the last genre's name, and an empty
            // genre list leaves the earlier value.
            for(Genre genre : episode.getGenres()) {
                holder.adapter.mediaGenre = genre.getName();
            }

            // The embed flag is checked first and compared as the string "1". It opens the episode
            // link in EmbedActivity and bypasses every other route.
            if(episode.getEmbed().equals("1")) {
                Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                holder.adapter.context.startActivity(intent);
            } else if(episode.getSupportedHosts() == 1) {
                // Supported-host resolution uses the first fetched video's link, while the other
                // routes use episode.getLink().
                EpisodesAdapter2.AdViewHolder.onLoadSupportedHosts(holder, episode, content.getEpisodes().get(0).getVideos().get(0).getLink());
            } else {
                // Active Cast session, if any
                Session session = androidx.appcompat.DialogCastHelpers.currentCastSession(holder.adapter.context);
                // A connected cast session takes precedence over every local player choice.
                if(session == null || !session.isConnected()) {
                    // A setting of 1 shows a bottom sheet of player buttons, and any other value
                    // starts the built-in stream at once.
                    if(holder.adapter.sessionManager.getSettings().getExternalPlayers() == 1) {
                        Dialog dialog = new Dialog(holder.adapter.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                        // Gravity 80 is Gravity.BOTTOM, and together with full width and wrap
                        // height it pins the sheet to the bottom edge of the screen.
                        layoutParams.gravity = 80;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        View vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
                        View mxplayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                        View ixvariaPlayer = (LinearLayout)dialog.findViewById(R.id.ixvariaPlayer);
                        View casting = (LinearLayout)dialog.findViewById(R.id.webCast);
                        // Each button gets this observer, the episode and the dialog, so the
                        // player choice is resolved only when a button is tapped.
                        vlc.setOnClickListener(new DialogButtonClickListener(this, episode, dialog, 1));
                        mxplayer.setOnClickListener(new DialogActionListener(this, episode, dialog, 1));
                        casting.setOnClickListener(new WatchAdsClickListener(this, episode, dialog, 1));
                        ixvariaPlayer.setOnClickListener(new DialogActionClickListener(this, episode, dialog, 1));
                        dialog.show();
                        // The attributes are applied after show(), once the dialog's window has
                        // been set up with its content.
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 3));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        EpisodesAdapter2.AdViewHolder.onLoadStream(holder, episode, episode.getLink());
                    }
                } else {
                    // Casting uses the episode's own link, the same as the built-in stream.
                    EpisodesAdapter2.AdViewHolder.onLoadChromecast(holder, episode, episode.getLink());
                }
            }
        }
    }

    public EpisodeClickObserver(EpisodesAdapter2.AdViewHolder holder, LatestEpisodes episode) {
        super();
        this.holder = holder;
        this.episode = episode;
    }

    /**
     * Errors are swallowed, so a failed lookup leaves the tap with no visible result.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
