/*
 * Handles a choice in a stream-picker dialog, where which is the index of the tapped entry. Action
 * type 1 plays the chosen trailer source in the in-app player and closes the trailer screen. Type
 * 0 resolves or plays a source of an anime's first episode, and any other type plays a
 * watch-history source. When the external-players setting equals 1, playback does not start
 * directly: a bottom dialog offers player buttons, and their listeners carry the same content,
 * index and dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.trailer.TrailerPreviewActivity;
import com.alnelix.ui.watchhistory.DialogActionListener;
import com.alnelix.ui.watchhistory.FallbackResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object host;
    public final Object list;
    public final Object source;
    /**
     * Each field's type depends on actionType and is cast in the matching branch.
     */
    public final Object history;

    /**
     * Arguments are stored as host, source, history, list, which differs from the field order
     * above, then the action type.
     */
    public StreamChooserClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        actionType = i10;
        host = obj;
        source = obj2;
        history = obj3;
        list = obj4;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An arrow-form switch matches by value, so 0 still reaches case 0 even though it follows
        // default, and no branch falls through.
        switch (actionType) {
            case 1 -> {
                final TrailerPreviewActivity.TrailerHostCallback hostObj = (TrailerPreviewActivity.TrailerHostCallback) host;
                final String name = (String) source;
                final ArrayList<VideoSource> videos = (ArrayList<VideoSource>) history;
                final String title = (String) list;
                Objects.requireNonNull(hostObj);
                Intent intent = new Intent(hostObj.outer, IxvaRiaMainPlayer.class);
                // The media object gets type "trailer", the given name and title, and the url of
                // the tapped source; an index past the list's end throws.
                intent.putExtra("ixvaria_media_key", MediaFactory.create("4", null, null, "trailer", name, videos.get(which).url, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0));
                hostObj.outer.startActivity(intent);
                // The trailer screen finishes right after it starts the player, so going back
                // skips it.
                hostObj.outer.finish();
            }
            default -> {
                final FallbackResultCallback hostObj = (FallbackResultCallback) host;
                final ArrayList<VideoSource> videos = (ArrayList<VideoSource>) list;
                final HomeContent content = (HomeContent) source;
                final History history = (History) this.history;
                // Only exactly 1 shows the player chooser; any other value plays the source at
                // once.
                if (hostObj.owner.viewHolder.adapter.sessionManager.getSettings().getEnableExternalPlayers() == 1) {
                    Dialog dialog1 = new Dialog(hostObj.owner.viewHolder.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog1, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog1, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills
                    // the window and is anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcButton = dialog1.findViewById(R.id.vlc);
                    LinearLayout mxButton = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaLayout = dialog1.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webcastLayout = dialog1.findViewById(R.id.webCast);
                    FallbackResultCallback hostObjVLC = hostObj;
                    ArrayList<VideoSource> videos1 = videos;
                    int which1 = which;
                    HomeContent content1 = content;
                    Dialog dialog1Final = dialog1;
                    vlcButton.setOnClickListener(new DialogActionClickListener3(hostObjVLC, videos1, which1, content1, dialog1Final, 7));
                    mxButton.setOnClickListener(new DialogActionListener3(hostObj, videos, which, content, dialog1, 11));
                    webcastLayout.setOnClickListener(new DialogClickListener(hostObj, videos, which, content, dialog1, 10));
                    // DialogActionListener here is the single-type import from the watchhistory
                    // package, which shadows this package's class of the same name.
                    ixvariaLayout.setOnClickListener(new DialogActionListener(hostObj, content, history, videos, which, dialog1));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(params);
                    androidx.mediarouter.media.r.l(dialog1, 20, dialog1.findViewById(R.id.bt_close), params);
                } else {
                    VideoSource sourceSelect = videos.get(which);
                    // With external players off, the tapped source's url is played directly
                    // through playStream on the history row's view holder.
                    WatchHistoryAdapter.WatchHistoryViewHolder.playStream(hostObj.owner.viewHolder, content, history, 0, sourceSelect.url);
                }
            }
            case 0 -> {
                final AnimeDetailsActivity.HistoryObserver hostObj = (AnimeDetailsActivity.HistoryObserver) host;
                final HomeContent content = (HomeContent) source;
                final History history = (History) this.history;
                final Media media = (Media) list;
                // Only the first episode of the content is used, so an empty episode or video list
                // throws. When supportedHosts equals 1, the link is first resolved by a new
                // HostPicker, and LinkResolveCallback receives the result.
                if (content.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    hostObj.activity.hostPicker = new HostPicker(hostObj.activity);
                    LinkResolveCallback linkResolveCallback = new LinkResolveCallback(hostObj, history, content, media);
                    // The callback is assigned before resolve is called, so it is in place for any
                    // result.
                    hostObj.activity.hostPicker.callback = linkResolveCallback;
                    hostObj.activity.hostPicker.resolve(content.getEpisodes().get(0).getVideos().get(which).getLink());
                } else {
                    // Links that need no resolving follow the same external-players rule as above,
                    // with three buttons instead of four.
                    if (hostObj.activity.settingsManager.getSettings().getEnableExternalPlayers() == 1) {
                        Dialog playerDialog = new Dialog(hostObj.activity);
                        WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(playerDialog, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(playerDialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcButton = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                        LinearLayout mxButton = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaLayout = (LinearLayout) playerDialog.findViewById(R.id.ixvariaPlayer);
                        vlcButton.setOnClickListener(new ExternalPlayerClickListener(hostObj, content, which, playerDialog, 0));
                        mxButton.setOnClickListener(new DialogActionListener2(hostObj, content, which, playerDialog, 0));
                        Dialog dialogOrder = playerDialog;
                        ixvariaLayout.setOnClickListener(new AnimeDialogClickListener(hostObj, history, content, media, dialogOrder, 0));
                        dialogOrder.show();
                        dialogOrder.getWindow().setAttributes(params);
                        Dialog finalDialog = dialogOrder;
                        // The close button gets DismissDialogClickListener of type 0.
                        finalDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(finalDialog, 0));
                        finalDialog.show();
                        finalDialog.getWindow().setAttributes(params);
                    } else {
                        // With external players off, playback starts at once from the history
                        // entry, content and media.
                        AnimeDetailsActivity.playFromHistory(hostObj.activity, history, content, media);
                    }
                }
            }
        }
    }

    /**
     * Used for watch-history rows. It fixes actionType at 2, which matches no case and so takes
     * the default branch, and its arguments follow the field order host, list, source, history.
     */
    public StreamChooserClickListener(FallbackResultCallback obj, ArrayList obj2, HomeContent obj3, History obj4) {
        actionType = 2;
        host = obj;
        list = obj2;
        source = obj3;
        history = obj4;
    }
}
