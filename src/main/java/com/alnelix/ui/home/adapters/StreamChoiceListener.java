/*
 * Dialog list listener that sends the chosen stream source down one of three paths. With a
 * connected Cast session it casts. When the player chooser setting is 1 it opens a bottom sheet of
 * player options. Otherwise it starts IxvaRiaMainPlayer directly. It holds the same playback
 * details as PlayerLaunchListener and passes them unchanged to that listener for the sheet's
 * built-in option.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.animes.DialogDismissOnClickListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

/**
 * Handles a pick in the stream list dialog. The clicked index i picks the source for casting, for
 * the player sheet and for the direct built-in player path.
 */
public final class StreamChoiceListener
        implements DialogInterface.OnClickListener {
    public final MovieAdapterHolder host;
    /**
     * May be null. Then the cast path is skipped and the chooser setting decides.
     */
    public final CastSession castSession;
    public final Media media;
    /**
     * A raw list cast to VideoSource on use, indexed by the tapped row.
     */
    public final ArrayList sources;
    public final String title;
    public final String imageUrl;
    public final String backdropUrl;
    public final int sourceIndex;
    public final String quality;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String language;
    public final String serverName;
    public final String providerName;
    public final String subtitleUrl;
    public final String lastWatched;
    public final int position;
    public final String resumeKey;
    public final Integer durationMs;
    public final Integer totalMs;
    public final float rating;
    public final String referer;
    public final String userAgent;
    public final int resultCode;

    public StreamChoiceListener(
            MovieAdapterHolder host,
            CastSession castSession,
            Media media,
            ArrayList sources,
            String title,
            String imageUrl,
            String backdropUrl,
            int sourceIndex,
            String quality,
            Integer seasonNumber,
            String episodeTitle,
            String language,
            String serverName,
            String providerName,
            String subtitleUrl,
            String lastWatched,
            int position,
            String resumeKey,
            Integer durationMs,
            Integer totalMs,
            float rating,
            String referer,
            String userAgent,
            int resultCode) {
        this.host = host;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.title = title;
        this.imageUrl = imageUrl;
        this.backdropUrl = backdropUrl;
        this.sourceIndex = sourceIndex;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.language = language;
        this.serverName = serverName;
        this.providerName = providerName;
        this.subtitleUrl = subtitleUrl;
        this.lastWatched = lastWatched;
        this.position = position;
        this.resumeKey = resumeKey;
        this.durationMs = durationMs;
        this.totalMs = totalMs;
        this.rating = rating;
        this.referer = referer;
        this.userAgent = userAgent;
        this.resultCode = resultCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Casting takes priority over the chooser setting. It sends the first episode of the first
        // season, so the Media needs at least one season with one episode, or get(0) throws.
        if (castSession != null && castSession.isConnected()) {
            host.viewHolder.startCast(
                    media.getSeasons().get(0).getEpisodes().get(0),
                    castSession,
                    ((VideoSource) sources.get(i)).url,
                    media);
        } else if (host.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {
            // The sheet is built on the adapter's context from the dialog_bottom_stream layout,
            // and its window params come from helper calls.
            Dialog dialog = new Dialog(host.viewHolder.adapter.context);
            WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and sits
            // at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // findViewById returns null if the layout lacks any of these ids, and the
            // setOnClickListener calls below would then throw.
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Each option gets the sources, the tapped index i, the Media and the dialog, so it
            // can act on the same source and close the sheet.
            vlc.setOnClickListener(new DialogActionClickListener2(host, sources, i, media, dialog, 2));
            mxPlayer.setOnClickListener(new SourceActionClickListener(host, sources, i, media, dialog, 4));
            webCast.setOnClickListener(new SourceActionClickListener2(host, sources, i, media, dialog, 4));
            // The built-in option is given i rather than sourceIndex, so it plays the row that was
            // tapped in the list.
            ixvariaPlayer.setOnClickListener(new PlayerLaunchListener(host, media, title, imageUrl, backdropUrl,
                    sources, i, quality, seasonNumber, episodeTitle, language, serverName, providerName,
                    subtitleUrl, lastWatched, position, resumeKey, durationMs, totalMs, rating, referer, userAgent,
                    resultCode, dialog));
            dialog.show();
            // The adjusted params are applied to the window of the dialog once it has been shown.
            dialog.getWindow().setAttributes(params);
            // The close button dismisses the sheet through DialogDismissOnClickListener with code
            // 6.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Any other chooser value opens the built-in player directly. The model is kept on the
            // adapter and also sent in the intent under "ixvaria_media_key", with the Media under
            // "movie".
            host.viewHolder.adapter.mediaModel = MediaFactory.create(media.getId(), null, title, imageUrl,
                    backdropUrl, ((VideoSource) sources.get(i)).url, quality, null, seasonNumber,
                    episodeTitle, language, serverName, providerName, subtitleUrl, null, lastWatched,
                    media.getPremium(), position, null, media.getBackdrop(), resumeKey, durationMs, totalMs,
                    host.viewHolder.adapter.mediaGenre, media.getTitle(), rating, referer, userAgent, resultCode);
            Intent intent = new Intent(host.viewHolder.adapter.context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", host.viewHolder.adapter.mediaModel);
            intent.putExtra("movie", media);
            host.viewHolder.adapter.context.startActivity(intent);
        }
    }
}
