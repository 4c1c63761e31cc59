/*
 * Receives the results of a HostPicker lookup for one stream row and turns them into playback.
 * When the picker reports done, the source labels are shown in a quality dialog, and the pick is
 * handled by a StreamClickListener. Otherwise the first source's URL is combined with values read
 * from the hosting player's controller and with fields of the stream link. The result is stored on
 * the adapter as its media, played, and the streams list is then closed. Errors only raise a short
 * toast.
 */
package com.alnelix.ui.player.adapters;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.StreamClickListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The row holder gives access to the adapter, whose context and click listener are both cast to
 * IxvaRiaMainPlayer further down.
 */
public final class HostLinkCallback implements HostPicker.HostPickerItem {
    public final StreamListAdapter2.StreamViewHolder resultCallback;
    /**
     * Supplies the year, subtitle URLs and category id for the built media, and is handed on to
     * the dialog listener.
     */
    public final StreamLink streamInfo;

    public HostLinkCallback(StreamListAdapter2.StreamViewHolder resultCallback, StreamLink streamInfo) {
        this.resultCallback = resultCallback;
        this.streamInfo = streamInfo;
    }

    @Override
    public final void onError() {
        // Reports the failure to the user only; nothing is played and the streams list stays open.
        Toast.makeText(resultCallback.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResult(ArrayList<VideoSource> videoList, boolean done) {
        // The done flag alone decides between letting the user choose a source and playing the
        // first one straight away.
        if (done) {
            if (videoList != null) {
                // One label per source, in list order, so the dialog's clicked position indexes
                // the same entry in videoList.
                CharSequence[] items = new CharSequence[videoList.size()];
                for (int i = 0; i < videoList.size(); i++) {
                    items[i] = videoList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(resultCallback.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(resultCallback.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                StreamLink streamInfo = this.streamInfo;
                // The listener receives this callback, the whole source list and the stream link,
                // so it can resolve the picked position to a URL.
                builder.setItems(items, new StreamClickListener(this, videoList, streamInfo, 2));
                builder.show();
            } else {
                // A null list on completion shows a toast instead of a dialog.
                Toast.makeText(resultCallback.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Every value below is read from the player controller. The adapter context must be an
            // IxvaRiaMainPlayer and its controller a PlayerBindings, or these casts throw.
            String title = ((PlayerBindings) ((IxvaRiaMainPlayer) resultCallback.adapter.context).getPlayerController()).getVideoUrl();
            String key = ((PlayerBindings) ((IxvaRiaMainPlayer) resultCallback.adapter.context).getPlayerController()).getMediaKey();
            String description = ((PlayerBindings) ((IxvaRiaMainPlayer) resultCallback.adapter.context).getPlayerController()).getSelectSubsLabel();
            String poster = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) resultCallback.adapter.context).getPlayerController()).getPosterUrl());
            String backdrop = ((PlayerBindings) ((IxvaRiaMainPlayer) resultCallback.adapter.context).getPlayerController()).getMediaTitle();
            // This branch expects at least one source, because only the URL of videoList.get(0) is
            // used; the result is kept in adapter.media before it is played.
            resultCallback.adapter.media = MediaFactory.create(title, null,
                    description, key, backdrop, videoList.get(0).url, poster, null, null, null, null,
                    null, null, null, null, null, null, this.streamInfo.getYear(), null, null,
                    null, 0, 0, null, null, 0,
                    this.streamInfo.getVideoSubUrl(), this.streamInfo.getSubUrl(), this.streamInfo.getCategoryId());
            StreamListAdapter2 adapter = resultCallback.adapter;
            ((IxvaRiaMainPlayer) adapter.context).playMedia(adapter.media);

            ((IxvaRiaMainPlayer) resultCallback.adapter.clickListener).closeStreamsList();
        }
    }
}
