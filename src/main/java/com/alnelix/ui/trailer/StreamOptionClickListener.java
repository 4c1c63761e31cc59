/*
 * Handles a click on one entry of a stream-choice dialog, in one of two modes fixed by the
 * constructor used. The trailer constructor opens the chosen quality's URL in IxvaRiaMainPlayer as
 * a trailer Media built by MediaFactory. The watch history constructor takes the chosen video of a
 * Media and sends it, in priority order, to EmbedActivity, to HostPicker resolution with
 * StreamResolveCallback, to a connected cast session, to a bottom player-choice dialog, or to
 * direct playback through WatchHistoryAdapter. In both modes the clicked position indexes a list,
 * so the dialog's items must be in that list's order.
 */
package com.alnelix.ui.trailer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.HostAndTextHelpers;
import android.support.v4.media.session.DialogAndTextHelpers;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.animes.AdDialogClickListener;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.animes.VideoPlayerClickListener;
import com.alnelix.ui.home.adapters.ActionClickListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener{
    // 0: trailer quality chooser, 1: watch history stream chooser
    public final int mode;
    /**
     * Holds the TrailerPreviewActivity in mode 0 and the WatchHistoryItemHolder in mode 1; onClick
     * casts the four Object fields back according to mode.
     */
    public final Object owner;
    public final Object primary;
    /**
     * payload and extra swap roles between modes: payload is the quality list or the History, and
     * extra is the thumbnail or the CastSession.
     */
    public final Object payload;
    public final Object extra;

    /**
     * urls must hold VideoSource entries, because onClick casts the picked element to VideoSource.
     */
    public StreamOptionClickListener(TrailerPreviewActivity activity, String title, ArrayList<VideoSource> urls, String thumbnail) {
        this.mode = 0;
        this.owner = activity;
        this.primary = title;
        this.payload = urls;
        this.extra = thumbnail;
    }

    /**
     * castSession may be null, which only skips the cast branch in onClick.
     */
    public StreamOptionClickListener(WatchHistoryItemHolder holder, Media media, CastSession castSession, History history) {
        this.mode = 1;
        this.owner = holder;
        this.primary = media;
        this.extra = castSession;
        this.payload = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                TrailerPreviewActivity activity = (TrailerPreviewActivity) owner;
                String title = (String) primary;
                ArrayList<?> urls = (ArrayList<?>) payload;
                String thumbnail = (String) extra;
                // Example: with urls holding a 360p and a 720p source, which 1 plays the 720p
                // source's url, and title and thumbnail are passed through unchanged.
                Intent intent = new Intent(activity, IxvaRiaMainPlayer.class);
                intent.putExtra("ixvaria_media_key",
                        MediaFactory.create("4", null, null, "trailer", title,
                        ((VideoSource) urls.get(which)).url, thumbnail, null, null, null, null, null,
                        null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null, 0));
                activity.startActivity(intent);
                return;
            }
            // Every mode other than 0 lands here; only the watch history constructor sets a
            // different mode, 1.
            default: {
                WatchHistoryItemHolder holder = (WatchHistoryItemHolder) owner;
                Media media = (Media) primary;
                CastSession castSession = (CastSession) extra;
                History history = (History) payload;
                // Header and user agent live in static AppConstants fields and are set from the
                // picked stream every time, so values from an earlier stream do not remain.
                AppConstants.playerHeader = media.getVideos().get(which).getHeader();
                AppConstants.playerUserAgent = media.getVideos().get(which).getUserAgent();
                // Embed comes first, so a video with both embed and supported hosts set to 1 opens
                // EmbedActivity with its raw link and is never resolved.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(holder.viewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    holder.viewHolder.adapter.context.startActivity(intent);
                } else if (media.getVideos().get(which).getSupportedHosts() == 1) {
                    // A fresh HostPicker is stored on the adapter for each pick, replacing any
                    // earlier one.
                    holder.viewHolder.adapter.hostPicker = new HostPicker(holder.viewHolder.adapter.context);
                    // HostPicker.hxfileKey is static and is rewritten only when the settings hold
                    // a non-null key that isHostsKeyEmpty does not report as empty; otherwise the
                    // value from an earlier call stays.
                    if (holder.viewHolder.adapter.sessionManager.getSettings().getHostsApiKey() != null
                            && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(holder.viewHolder.adapter.sessionManager)) {
                        WatchHistoryAdapter adapter = holder.viewHolder.adapter;
                        HostPicker picker = adapter.hostPicker;
                        HostPicker.hxfileKey = HostAndTextHelpers.hxfileApiKey(adapter.sessionManager, picker);
                    }
                    // apiBaseUrl is also static, so every HostPicker shares it.
                    HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                    HostPicker resolver = holder.viewHolder.adapter.hostPicker;
                    // The callback is set before resolve, so the result reaches
                    // StreamResolveCallback, which gets the same index and history to carry on
                    // playback.
                    resolver.callback = new StreamResolveCallback(holder, castSession, media, which, history);
                    resolver.resolve(media.getVideos().get(which).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    WatchHistoryAdapter.WatchHistoryViewHolder.castStream(holder.viewHolder, castSession,
                            media.getVideos().get(which).getLink(), media);
                } else if (holder.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {
                    // A player chooser setting of 1 shows a bottom sheet of players instead of
                    // playing directly.
                    Dialog bottomDialog = new Dialog(holder.viewHolder.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(bottomDialog, 1,
                            R.layout.dialog_bottom_stream, false));
                    DialogAndTextHelpers.copyWindowAttributes(bottomDialog, params);
                    // params gets its gravity, width and height here, but they reach the window
                    // only when setAttributes runs after show.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = bottomDialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = bottomDialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
                    // The VLC, MX Player and web cast rows each get a listener object of kind 2
                    // holding the same holder, media, index and bottom dialog.
                    vlc.setOnClickListener(new ActionClickListener(holder, media, which, bottomDialog, 2));
                    mxPlayer.setOnClickListener(new AdDialogClickListener(holder, media, which, bottomDialog, 2));
                    webCast.setOnClickListener(new VideoPlayerClickListener(holder, media, which, bottomDialog, 2));
                    // The in-app player row plays the link directly with the history entry, then
                    // closes the bottom dialog.
                    ixvariaPlayer.setOnClickListener(v -> { WatchHistoryAdapter.WatchHistoryViewHolder.playStream(holder.viewHolder, media, which, history, media.getVideos().get(which).getLink()); bottomDialog.dismiss(); });
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(params);
                    // The close button's listener is given the bottom dialog with kind 11.
                    bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(bottomDialog, 11));
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(params);
                } else {
                    // Reached when the video needs no embed or host resolution, no cast session is
                    // connected and the chooser setting is off, so playStream runs at once with
                    // the raw link.
                    WatchHistoryAdapter.WatchHistoryViewHolder.playStream(holder.viewHolder, media, which, history,
                            media.getVideos().get(which).getLink());
                }
                // Closes the chooser dialog in every mode-1 branch; a bottom dialog opened above
                // is a separate Dialog and stays on screen.
                dialog.dismiss();
                return;
            }
        }
    }
}
