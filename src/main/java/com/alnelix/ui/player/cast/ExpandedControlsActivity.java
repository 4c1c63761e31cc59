/*
 * Builds its layout in code around the current cast session's RemoteMediaClient, taking the title
 * from CastQueueManager's local queue rather than from the client. The close happens before
 * setContentView, so a missing session or client never shows an empty screen.
 */
package com.alnelix.ui.player.cast;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Full-screen controls of what plays on the cast device: its title and a play/pause button.
 * Without a connected device there is nothing to control and the screen closes.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // A session can exist without a media client, so both cases lead to finish.
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            finish();
            // Returning right after finish keeps the rest of onCreate from running on a closing
            // activity.
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(currentTitle());
        Button toggle = new Button(this);
        toggle.setText("Play / Pause");
        // togglePlayback lets the client choose between play and pause from the device's current
        // state.
        toggle.setOnClickListener(v -> client.togglePlayback());
        root.addView(title);
        root.addView(toggle);
        setContentView(root);
    }

    private String currentTitle() {
        CastQueueManager queue = CastQueueManager.getInstance(this);
        int position = queue.getCurrentIndex();
        // getCurrentIndex returns -1 when the current item id is not in the local queue, as with
        // an empty queue, giving an empty title.
        if (position < 0) {
            return "";
        }
        MediaQueueItem item = queue.getItem(position);
        MediaInfo info = item.getMedia();
        // Missing media, metadata or title each fall back to an empty string instead of throwing.
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        return title == null ? "" : title;
    }
}
