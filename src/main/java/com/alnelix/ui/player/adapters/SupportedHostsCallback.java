/*
 * Receives the sources that HostPicker resolves for a stream link chosen in the stream list. A
 * successful result with a list lets the user pick a source by label in a quality dialog, whose
 * click listener gets both the list and the stream; a null list shows a short toast. An
 * unsuccessful result rebuilds the player's current media item around the first returned source
 * and plays it. The adapter's context and its playerCallback must both be IxvaRiaMainPlayer
 * instances, since each is cast.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class SupportedHostsCallback implements HostPicker.HostPickerItem {
    public final StreamListAdapter.StreamViewHolder owner;
    public final StreamLink stream;

    public SupportedHostsCallback(StreamListAdapter.StreamViewHolder owner, StreamLink stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public void onError() {
        // Only a short toast is shown; nothing here plays or closes the list.
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(ArrayList<VideoSource> arrayList, boolean isSuccess) {
        if (isSuccess) {
            if (arrayList != null) {
                CharSequence[] streams = new CharSequence[arrayList.size()];

                for (int i = 0; i < arrayList.size(); i++) {
                    // Labels keep the list order, so a dialog index picks the same entry in the
                    // list handed to the click listener.
                    streams[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(streams, new com.alnelix.ui.moviedetails.adapters.PlayerStreamClickListener(this, arrayList, stream));
                builder.show();
            } else {
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }


        } else {
            // Copies the current values of the player bindings into a new media item, including
            // buffered percent, buffer size, retry count, volume and current seconds. The item's
            // URL is the first returned source and its source name is the stream's. The result is
            // stored on the adapter before playing.
            owner.adapter.media = MediaFactory.create(((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getVideoUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getUpNextTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaKey(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSelectSubsLabel(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaTitle(), arrayList.get(0).url, String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getPosterUrl()), null, null, null, ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getEpisodeName(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaYear(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSeasonNumber(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).bufferedPercent.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getEpisodeName(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSelectedSeason(), stream.getSourceName(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getEpisodeUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getDownloadUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).bufferSize.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).retryCount.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaId(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getMediaType(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).volume.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).getSubtitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getBindings()).currentSeconds.get());
            ((IxvaRiaMainPlayer) owner.adapter.context).playMedia(owner.adapter.media);
            ((IxvaRiaMainPlayer) owner.adapter.playerCallback).closeStreamsList();
        }

    }
}
