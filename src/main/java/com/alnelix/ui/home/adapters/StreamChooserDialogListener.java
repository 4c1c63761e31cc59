/*
 * Reacts to the user picking a source from a list dialog, where which is the index into
 * videoSources. A connected cast session takes precedence and sends the chosen url to the holder's
 * enclosing view holder for casting. Otherwise, if the session manager's settings select player 1,
 * it builds a full-screen bottom dialog. Each player option in that dialog gets its own click
 * listener carrying the same sources, index, media and dialog. With neither, it builds a media
 * model from the captured fields, stores it on the adapter and launches IxvaRiaMainPlayer with it.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.animes.ActionClickListener3;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.StreamOptionListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamChooserDialogListener implements DialogInterface.OnClickListener {
    /**
     * Reached through enclosing and its adapter for the context, sessionManager, mediaGenre and
     * mediaModel slot, and through enclosing for startCast.
     */
    public final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder;

    public final CastSession castSession;

    public final Media media;

    /**
     * Raw list whose elements are cast to VideoSource when read; which from the dialog must be a
     * valid index into it.
     */
    public final ArrayList videoSources;
    /**
     * The fields from type to downloadFlag are only forwarded, either into the player-launch
     * listeners of the bottom dialog or into MediaFactory.create.
     */
    public final String type;
    public final String title;
    public final String quality;
    public final String posterPath;
    public final Integer episodeNumber;
    public final String episodeName;
    public final String episodeId;
    public final String seasonId;
    public final String seasonNumber;
    public final String externalId;
    public final String serieName;
    public final int premium;
    public final String subtitle;
    public final Integer tmdbId;
    public final Integer seasonsCount;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int downloadFlag;

    /**
     * Stores each argument as given; castSession may be null because onClick tests it before use.
     */
    public StreamChooserDialogListener(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder, CastSession castSession, Media media, ArrayList videoSources, String type, String title, String quality, String posterPath, Integer episodeNumber, String episodeName, String episodeId, String seasonId, String seasonNumber, String externalId, String serieName, int premium, String subtitle, Integer tmdbId, Integer seasonsCount, float voteAverage, String drmUuid, String drmLicenseUri, int downloadFlag) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.videoSources = videoSources;
        this.type = type;
        this.title = title;
        this.quality = quality;
        this.posterPath = posterPath;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.externalId = externalId;
        this.serieName = serieName;
        this.premium = premium;
        this.subtitle = subtitle;
        this.tmdbId = tmdbId;
        this.seasonsCount = seasonsCount;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.downloadFlag = downloadFlag;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Casting needs both a session and a live connection; the cast always uses the first
        // episode of the first season as the episode, with only the url taken from the chosen
        // source.
        if(this.castSession != null && this.castSession.isConnected()) {
            this.holder.enclosing.startCast(this.media.getSeasons().get(0).getEpisodes().get(0), this.castSession, ((VideoSource) this.videoSources.get(which)).url, this.media);
        }
        else if(this.holder.enclosing.adapter.sessionManager.getSettings().getPlayerSelection() == 1) {
            // Let the user pick the player in a bottom dialog
            Dialog dialog = new Dialog(this.holder.enclosing.adapter.context);
            // setUpDialog receives the dialog and the dialog_bottom_stream layout, and its result
            // feeds layoutParamsWithBackground, which yields the params later applied to the
            // window.
            WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog,params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
            // anchored to the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // Lookups run against the content set up above; if dialog_bottom_stream lacks one of
            // these ids, findViewById returns null and the matching setOnClickListener throws
            // NullPointerException.
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Each option listener receives the same sources, chosen index, media and dialog, so
            // the picked source follows the user into whichever player they choose; the trailing
            // number is passed to each as given.
            vlc.setOnClickListener(new DialogActionListener3(this.holder, this.videoSources, which, this.media, dialog, 3));
            mxPlayer.setOnClickListener(new DialogClickListener(this.holder, this.videoSources, which, this.media, dialog, 3));
            webCast.setOnClickListener(new StreamOptionListener(this.holder, this.videoSources, which, this.media, dialog, 2));
            // The built-in player option is the only one also given the metadata fields, matching
            // what the direct-launch branch below passes to MediaFactory.
            ixvariaPlayer.setOnClickListener(new PlayerLaunchClickListener2(this.holder, this.media, this.type, this.title, this.quality, this.videoSources, which, this.posterPath, this.episodeNumber, this.episodeName, this.episodeId, this.seasonId, this.seasonNumber, this.externalId, this.serieName, this.premium, this.subtitle, this.tmdbId, this.seasonsCount, this.voteAverage, this.drmUuid, this.drmLicenseUri, this.downloadFlag, dialog));
            // The params are applied to the window after show(); the show and setAttributes pair
            // runs again once the close button is wired.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button gets its own listener holding only the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
        else if(this.castSession != null && this.castSession.isConnected()) {
            this.holder.enclosing.startCast(this.media.getSeasons().get(0).getEpisodes().get(0), this.castSession, ((VideoSource) this.videoSources.get(which)).url, this.media);
        }
        else if(this.holder.enclosing.adapter.sessionManager.getSettings().getPlayerSelection() == 1) {
            Dialog dialog = new Dialog(this.holder.enclosing.adapter.context);
            WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog,params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // This variant builds the same bottom layout but wires different listener classes, a
            // different trailing number for the web-cast option and its own close listener.
            vlc.setOnClickListener(new ActionClickListener3(this.holder, this.videoSources, which, this.media, dialog, 3));
            mxPlayer.setOnClickListener(new DialogActionClickListener2(this.holder, this.videoSources, which, this.media, dialog, 3));
            webCast.setOnClickListener(new DialogActionClickListener(this.holder, this.videoSources, which, this.media, dialog, 5));
            ixvariaPlayer.setOnClickListener(new PlayerLaunchClickListener3(this.holder, this.media, this.type, this.title, this.quality, this.videoSources, which, this.posterPath, this.episodeNumber, this.episodeName, this.episodeId, this.seasonId, this.seasonNumber, this.externalId, this.serieName, this.premium, this.subtitle, this.tmdbId, this.seasonsCount, this.voteAverage, this.drmUuid, this.drmLicenseUri, this.downloadFlag, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);

        }
        else {
            // The model combines the chosen source url, the captured fields, the backdrop, HLS and
            // DRM values read from media, and the adapter's mediaGenre; the null arguments fill
            // slots that have no value here. It is stored on the shared adapter, so each click
            // overwrites the previous model.
            this.holder.enclosing.adapter.mediaModel = MediaFactory.create(this.media.getId(),
                    null,
                    this.type,
                    this.title,
                    this.quality,
                    ((VideoSource) this.videoSources.get(which)).url,
                    this.posterPath, null,
                    this.episodeNumber, this.episodeName,
                    this.episodeId, this.seasonId,
                    this.seasonNumber, this.externalId,
                    null,
                    this.serieName,
                    this.media.getBackdropPath(),
                    this.premium,
                    null,
                    this.media.getHls(), this.subtitle,
                    this.tmdbId, this.seasonsCount,
                    this.holder.enclosing.adapter.mediaGenre,
                    this.media.getDrm(),
                    this.voteAverage, this.drmUuid, this.drmLicenseUri,
                    this.downloadFlag);
            // The adapter's context starts the player activity directly, with no player choice
            // offered.
            Intent intent = new Intent(this.holder.enclosing.adapter.context,
                    IxvaRiaMainPlayer.class);
            // The player receives the model under ixvaria_media_key and the original Media under
            // movie.
            intent.putExtra("ixvaria_media_key", this.holder.enclosing.adapter.mediaModel);
            intent.putExtra("movie", this.media);
            this.holder.enclosing.adapter.context.startActivity(intent);
        }

    }
}
