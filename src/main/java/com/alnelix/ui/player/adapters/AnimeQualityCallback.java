/*
 * Turns the list of video sources that HostPicker returns for an anime episode into playback. A
 * successful result shows a dialog of source labels and hands the list, plus every stored episode
 * value, to QualityItemClickListener, which plays the entry the user picks. Without success, the
 * callback builds the media from the first source itself and starts IxvaRiaMainPlayer at once.
 * Both paths write the result into the shared adapter's selectedMedia before calling playMedia.
 * onError, and a successful result with a null list, only show a toast.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The constructor values are kept unchanged in public final fields and are only passed on, either
 * to the dialog listener or to MediaFactory.create.
 */
public final class AnimeQualityCallback implements HostPicker.HostPickerItem {
    /**
     * Every access to context, selectedMedia and genreName goes through parent.owner.adapter, and
     * parent.media supplies the id, premium flag and external id.
     */
    public final MediaAdapter.SourceFetchTask parent;
    public final String sourceUrl;
    public final String referer;
    public final String title;
    public final Integer seasonNumber;
    public final String fileName;
    public final String subtitleUrl;
    public final String audioLanguage;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final int episodeNumber;
    public final String genre;
    public final Integer runtime;
    public final Integer rating;
    public final float speed;
    public final String token;
    public final String cookie;
    public final int position;

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean success) {

        // The non-success branch reads sources.get(0), so it needs a non-null, non-empty list.
        if (success) {
            if (sources != null) {
                // Labels are filled in list order, so the row index the dialog reports is also the
                // index of the matching VideoSource in sources; for example, a tap on the second
                // row plays sources.get(1).
                final CharSequence[] arrayNames1 = new CharSequence[sources.size()];
                for (int s = 0; s < sources.size(); s++) {
                    VideoSource source = sources.get(s);
                    arrayNames1[s] = source.label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(parent.owner.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Arguments are taken by position, not by name: sourceUrl lands in the hostName
                // slot, "anime" in pageUrl, referer in fileName, title in referrer, and so on.
                // QualityItemClickListener forwards them in that same order, so
                // MediaFactory.create gets the same values in the same slots as the fallback
                // branch below, and only the chosen URL differs.
                builder.setItems(arrayNames1, new QualityItemClickListener(this, parent.media, sourceUrl, "anime", referer, sources, title, seasonNumber, fileName, subtitleUrl, audioLanguage, posterUrl, backdropUrl, overview, episodeNumber, genre, runtime, rating, speed, token, cookie, position));
                builder.show();

            } else {
                // A success with a null list neither shows the dialog nor starts playback.
                Toast.makeText(parent.owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without success the first source is used with no dialog. selectedMedia on the shared
            // adapter is overwritten before the player starts, and the cast requires the adapter
            // context to be an IxvaRiaMainPlayer.
            parent.owner.adapter.selectedMedia = MediaFactory.create(parent.media.getId(),
                    null,
                    sourceUrl,
                    "anime",
                    referer,
                    sources.get(0).url,
                    title,
                    null,
                    seasonNumber,
                    fileName,
                    subtitleUrl,
                    audioLanguage,
                    posterUrl,
                    backdropUrl,
                    null,
                    overview,
                    parent.media.getPremium(),
                    episodeNumber,
                    null,
                    null,
                    genre,
                    runtime,
                    rating,
                    parent.owner.adapter.genreName,
                    parent.media.getExternalId(),
                    speed, token, cookie, position);

            ((IxvaRiaMainPlayer) parent.owner.adapter.context).playMedia(parent.owner.adapter.selectedMedia);
        }

    }

    public AnimeQualityCallback(MediaAdapter.SourceFetchTask parent, String sourceUrl, String referer, String title, Integer seasonNumber, String fileName, String subtitleUrl, String audioLanguage, String posterUrl, String backdropUrl, String overview, int episodeNumber, String genre, Integer runtime, Integer rating, float speed, String token, String cookie, int position) {
        this.parent = parent;
        this.sourceUrl = sourceUrl;
        this.referer = referer;
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.fileName = fileName;
        this.subtitleUrl = subtitleUrl;
        this.audioLanguage = audioLanguage;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.episodeNumber = episodeNumber;
        this.genre = genre;
        this.runtime = runtime;
        this.rating = rating;
        this.speed = speed;
        this.token = token;
        this.cookie = cookie;
        this.position = position;
    }

    @Override
    public void onError() {
        // Picker errors end here with a toast, and selectedMedia is left as it was.
        Toast.makeText(parent.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
