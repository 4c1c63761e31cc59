/*
 * Handles a tapped option in a dialog, starts the chosen playback, then hides the dialog. With
 * kind 0 the owner is the details activity, and the stream link opens in an external player under
 * the given title. Any other kind plays the first resolved host link of a watch-history entry.
 */
package com.alnelix.ui.moviedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.watchhistory.HostResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class WatchHistoryOptionListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;
    /**
     * Kind 0 expects a String title, a Media and a StreamLink in entry, media and items; other
     * kinds expect a HomeContent, a History and an ArrayList of VideoSource.
     */
    public final Object entry;
    public final Object media;
    public final Object items;
    public final Dialog dialog;

    public WatchHistoryOptionListener(Object owner, Object entry, Object media, Object items, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
        this.media = media;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                String title = (String) this.entry;
                Media media = (Media) this.media;
                StreamLink link = (StreamLink) this.items;
                Dialog dialog = this.dialog;
                SessionManager sessionManager = activity.appConfig;
                AppUtils.openStreamInExternalPlayer(activity, title, media, link);
                dialog.hide();
                break;
            default:
                HostResultCallback callback = (HostResultCallback) this.owner;
                HomeContent homeContent = (HomeContent) this.entry;
                History history = (History) this.media;
                ArrayList links = (ArrayList) this.items;
                Dialog dialog1 = this.dialog;
                // Only the link at index 0 is played, so the list must hold at least one
                // VideoSource; its URL goes to the history view holder together with the entry.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(callback.dialogHolder.viewHolder, homeContent, history,  0, ((VideoSource) links.get(0)).url);
                dialog1.hide();
                break;
        }
    }
}
