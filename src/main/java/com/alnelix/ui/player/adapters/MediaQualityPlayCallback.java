/*
 * Host-picker callback that plays one Media from MediaPagingAdapter in IxvaRiaMainPlayer. On
 * success it offers a quality dialog of source labels and hands the sources and qualityIndex to
 * QualitySelectDialogListener. Otherwise it builds owner.selectedLink from the media, the video
 * entry at qualityIndex and the first source URL, then plays it. Errors, and a successful result
 * with a null list, only show a toast.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.home.adapters.QualitySelectDialogListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class MediaQualityPlayCallback implements HostPicker.HostPickerItem {
    public final MediaPagingAdapter owner;
    public final Media media;
    /**
     * Index into media.getVideos(); the fallback branch reads that entry five times, so the index
     * must be in range there.
     */
    public final int qualityIndex;

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean success) {

        // The fallback needs a non-null, non-empty sources list because it reads sources.get(0).
        // The rating it passes stays null when getRating() is null; otherwise intValue() drops any
        // fraction, so 7.8 becomes 7.
        if (success) {
            if (sources != null) {
                // Filled in list order, so the clicked row index matches the source index.
                final CharSequence[] arrayNames1 = new CharSequence[sources.size()];
                for (int s = 0; s < sources.size(); s++) {
                    VideoSource source = sources.get(s);
                    arrayNames1[s] = source.label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(arrayNames1, new QualitySelectDialogListener(this, media, qualityIndex, sources, 2));
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without success the first source plays with no dialog. qualityIndex picks which
            // entry of media.getVideos() supplies the server, stream type, token, cookie and
            // position. The cast requires owner.context to be an IxvaRiaMainPlayer.
            owner.selectedLink = MediaFactory.create(media.getId(), null,
                    media.getVideos().get(qualityIndex).getServer(),
                    "0",
                    media.getTitle(),
                    sources.get(0).url,
                    media.getPosterPath(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    media.getPremium(),
                    media.getVideos().get(qualityIndex).getStreamType(),
                    null,
                    media.getImdbId(),
                    media.getGenre(),
                    null,
                    media.getRating() == null ? null : media.getRating().intValue(),
                    owner.genreName,
                    null,
                    media.getVoteAverage(), media.getVideos().get(qualityIndex).getToken()
                    , media.getVideos().get(qualityIndex).getCookie()
                    , media.getVideos().get(qualityIndex).getPosition());

            ((IxvaRiaMainPlayer) owner.context).playMedia(owner.selectedLink);
        }

    }

    /**
     * Stores the three values as given; qualityIndex is not checked here.
     */
    public MediaQualityPlayCallback(MediaPagingAdapter owner, Media media, int qualityIndex) {
        this.owner = owner;
        this.media = media;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public void onError() {
        // Only a toast is shown, and owner.selectedLink is left unchanged.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
