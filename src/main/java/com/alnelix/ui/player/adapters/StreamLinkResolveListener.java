/*
 * Receives the result of resolving one StreamLink through HostPicker and turns it into playback.
 * When status is true, it lists every returned source by label in a quality picker, and
 * StreamChoiceListener handles the choice. When status is false, it builds a new media from the
 * player's current bindings plus the first source url, hands it to the player and closes the
 * stream list. Both branches read owner.adapter.context, so the holder's adapter must have its
 * context set.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.animes.StreamChoiceListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamLinkResolveListener implements HostPicker.HostPickerItem {
    /**
     * The row that started the resolve; its adapter supplies the context, the media slot and
     * clickListener.
     */
    public final StreamSourceAdapter.StreamViewHolder owner;
    /**
     * The link that was resolved; its type goes into the rebuilt media, and it is passed on to the
     * quality dialog.
     */
    public final StreamLink stream;

    public StreamLinkResolveListener(StreamSourceAdapter.StreamViewHolder owner, StreamLink stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public void onResult(ArrayList<VideoSource> videoSources, boolean status) {
        if (status) {
            // An empty list still opens the dialog, only with no items.
            if (videoSources != null) {
                int size = videoSources.size();
                // One label per source in the same order as videoSources, so dialog item i maps to
                // videoSources.get(i); three sources give a three-item array indexed 0 to 2.
                CharSequence[] qualities = new CharSequence[size];
                for (int index = 0; index < videoSources.size(); ++index) {
                    qualities[index] = videoSources.get(index).label;
                }

                // The dialog is cancelable, so backing out of it builds no media.
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);

                StreamLink streams = stream;
                // StreamChoiceListener receives this listener, the full list and the link, which
                // lets the tapped index select its VideoSource.
                alertDialog.setItems(qualities, new StreamChoiceListener( this,videoSources, streams, 3));
                alertDialog.show();
            } else {
                // A successful result with no list shows a short toast and no dialog.
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Every value is read from the current player's bindings. The new media therefore
            // keeps the current titles, season, ids, buffer, retry, volume and position, and only
            // the video url changes to videoSources.get(0).url. This path needs a non-null,
            // non-empty list, and context must be IxvaRiaMainPlayer.
            String videoUrl = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getVideoUrl();
            String upNextTitle = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getUpNextTitle();
            String mediaKey = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaKey();
            String selectSubtitlesTitle = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSelectSubsLabel();
            String posterUrl = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getPosterUrl());
            String mediaTitle = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaTitle();

            // The media is stored on the adapter and then passed to updateMedia. clickListener
            // must also be the IxvaRiaMainPlayer for the onStreamSelected call.
            owner.adapter.media = MediaFactory.create(videoUrl, upNextTitle, selectSubtitlesTitle, mediaKey, mediaTitle,
                    videoSources.get(0).url, posterUrl, null, null, null, null, null,
                    null, null, null, null, ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSelectedSeason(),
                    stream.getType(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getEpisodeUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getDownloadUrl(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).bufferSize.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).retryCount.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaId(), null,
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).volume.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSubtitle(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).currentSeconds.get()
            );

            ((IxvaRiaMainPlayer) owner.adapter.context).updateMedia(owner.adapter.media);
            ((IxvaRiaMainPlayer) owner.adapter.clickListener).closeStreamsList();

        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a toast; no media is built and the stream list stays open.
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
