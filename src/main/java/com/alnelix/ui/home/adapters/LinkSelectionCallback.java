/*
 * Handles the outcome of resolving a featured item's host link into playable video sources. It
 * sends the user to a quality picker, a cast session, a player-choice sheet or the in-app player.
 * The constructor captures the FeaturedViewHolder that started the lookup plus every value needed
 * to build a media model. HostPicker then calls onError or onResult. onResult hands those same
 * captured values on to QualityItemClickListener or PlayerLaunchClickListener. Every branch
 * reaches the UI through owner.adapter.context, so that adapter must still hold a usable context
 * when the callback fires.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class LinkSelectionCallback implements HostPicker.HostPickerItem {
    public final int quality;
    public final Media media;
    // Index into the resolved source list whose url is cast when a session is connected; it must
    // be below the list's size on that path.
    public final int selectedIndex;
    public final String trailerUrl;
    public final String backdropPath;
    public final String releaseDate;
    public final CastSession castSession;
    public final String genreNames;
    public final String castNames;
    public final int duration;
    public final String posterPath;
    public final String country;
    public final Integer episodeIndex;
    public final String watchUrl;
    public final Integer seasonNumber;
    public final float rating;
    public final String imdbId;
    public final Integer episodeNumber;
    public final String tagline;
    public final String language;
    public final String title;
    // Holder that started the lookup; its adapter supplies the context, session manager and
    // mediaGenre, and receives the built media model.
    public final FeaturedAdapter.FeaturedViewHolder owner;

    public LinkSelectionCallback(FeaturedAdapter.FeaturedViewHolder owner, CastSession castSession, Media media, String title, String releaseDate, int selectedIndex, String imdbId, Integer episodeIndex, String posterPath, String backdropPath, String tagline, String genreNames, String castNames, String trailerUrl, int quality, String language, Integer episodeNumber, Integer seasonNumber, float rating, String country, String watchUrl, int duration) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.title = title;
        this.releaseDate = releaseDate;
        this.selectedIndex = selectedIndex;
        this.imdbId = imdbId;
        this.episodeIndex = episodeIndex;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.genreNames = genreNames;
        this.castNames = castNames;
        this.trailerUrl = trailerUrl;
        this.quality = quality;
        this.language = language;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.rating = rating;
        this.country = country;
        this.watchUrl = watchUrl;
        this.duration = duration;
    }

    // A failed lookup only shows a generic short toast; nothing is retried here.
    @Override
    public void onError() {
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    // isTv chooses between letting the user pick a quality (true) and playing at once (false). The
    // false path indexes videoSources directly, so it needs a non-null list with at least one
    // source, and more than selectedIndex when casting.
    @Override
    public void onResult(ArrayList<VideoSource> videoSources, boolean isTv) {
        if (isTv) {
            if (videoSources != null) {
                // Labels are copied in list order, so the row index the dialog reports equals the
                // position of that source in videoSources. For example, three sources give three
                // rows, and tapping the second reports 1.
                CharSequence[] qulities = new CharSequence[videoSources.size()];
                for (int i = 0; i < videoSources.size(); i++) {
                    qulities[i] = videoSources.get(i).label;
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                // The listener receives the whole source list and every captured value, so it can
                // act on whichever row is tapped.
                dialogBuilder.setItems(qulities, new QualityItemClickListener(this, castSession, media, videoSources, title, "1", releaseDate, selectedIndex, imdbId, episodeIndex, posterPath, backdropPath, tagline, genreNames, castNames, trailerUrl, quality, language, episodeNumber, seasonNumber, rating, country, watchUrl, duration));
                dialogBuilder.show();
            } else {
                // A null list on this path only produces a short "NULL" toast, and no dialog is
                // shown.
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // A connected cast session takes priority over the player setting. It casts the first
            // episode of the first season with the source at selectedIndex, so media needs at
            // least one season holding one episode.
            if (castSession != null && castSession.isConnected()) {
                owner.startCast(media.getSeasons().get(0).getEpisodes().get(0), castSession, videoSources.get(selectedIndex).url, media);
            } else {
                // A chooser setting of 1 offers a sheet of player choices; any other value goes
                // straight to the in-app player using the first source.
                if (owner.adapter.sessionManager.getSettings().getExternalPlayerChooser() == 1) {
                    Dialog options = new Dialog(owner.adapter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(options, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(options, layoutParams);
                    // The params returned by the helpers are re-anchored to the bottom and
                    // stretched to full width and height before being applied to the window.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcButton = options.findViewById(R.id.vlc);
                    LinearLayout mxButton = options.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaButton = options.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastButton = options.findViewById(R.id.webCast);

                    // Each player button gets a listener holding the sources, media and this
                    // dialog. Only the in-app option also receives the metadata needed to build a
                    // media model.
                    vlcButton.setOnClickListener(new DialogActionClickListener4(this, videoSources, media, options, 1));
                    mxButton.setOnClickListener(new com.alnelix.ui.animes.AnimeActionClickListener2(this, videoSources, media, options, 2));
                    webCastButton.setOnClickListener(new com.alnelix.ui.downloadmanager.ui.main.DialogClickListener(this, videoSources, media, options, 2));
                    ixvariaButton.setOnClickListener(new PlayerLaunchClickListener(this, media, title, "1", releaseDate, videoSources, imdbId, episodeIndex, posterPath, backdropPath, tagline, genreNames, castNames, trailerUrl, quality, language, episodeNumber, seasonNumber, rating, country, watchUrl, duration, options));
                    // Window attributes are set right after each show(), so the visible dialog
                    // uses the bottom gravity and full-size values set above.
                    options.show();
                    options.getWindow().setAttributes(layoutParams);
                    options.findViewById(R.id.bt_close).setOnClickListener(new com.alnelix.ui.animes.DialogDismissClickListener(options, 7));
                    options.show();
                    options.getWindow().setAttributes(layoutParams);

                } else {
                    // Built from the first source's url regardless of selectedIndex. It mixes
                    // captured values with ones read from media (id, tmdb id, poster and backdrop
                    // paths) and the adapter's current mediaGenre.
                    owner.adapter.mediaModel = MediaFactory.create(media.getId(), null, title, "1", releaseDate, videoSources.get(0).url, imdbId, null, episodeIndex, posterPath, backdropPath, tagline, genreNames, castNames, null, trailerUrl, media.getTmdbId(), quality, null, media.getPosterPath(), language, episodeNumber, seasonNumber, owner.adapter.mediaGenre, media.getBackdropPath(), rating, country, watchUrl, duration);
                    // The model is stored on the adapter, then passed under "ixvaria_media_key",
                    // with the raw Media under "movie".
                    Intent movieDetails = new Intent(owner.adapter.context, IxvaRiaMainPlayer.class);
                    movieDetails.putExtra("ixvaria_media_key", owner.adapter.mediaModel);
                    movieDetails.putExtra("movie", media);
                    owner.adapter.context.startActivity(movieDetails);
                }
            }
        }
    }
}
