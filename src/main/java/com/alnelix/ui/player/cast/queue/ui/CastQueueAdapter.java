package com.alnelix.ui.player.cast.queue.ui;

import android.content.Context;

/**
 * The cast queue list under the name the queue-change dispatcher uses.
 */
public class CastQueueAdapter extends QueueListAdapter {

    public CastQueueAdapter(Context context) {
        super(context);
    }
}
