/*
 * Reacts to a choice in a list dialog, where the selected index i picks which video or stream link
 * to play. For search results it reads video i of the first season's first episode and checks, in
 * this order, for an embed page, the supported-host resolver, a connected cast session, a
 * player-chooser dialog and finally in-app playback. For the streaming details screen it reads
 * stream link i and copies any header and user agent into AppConstants. It then opens an embed, a
 * queue popup when casting, a player chooser or direct playback.
 */
package com.alnelix.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.animes.DialogActionListener4;
import com.alnelix.ui.home.DismissDialogClickListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.google.android.gms.cast.framework.Session;

import java.util.Objects;

/**
 * Dialog click handler whose branch depends on kind. A value of 0 expects owner to be a
 * SearchAdapter.SearchAdapterHolder, and any other value expects a StreamingetailsActivity. A
 * mismatched object throws ClassCastException at the cast.
 */
public final /* synthetic */ class MediaItemClickListener implements DialogInterface.OnClickListener {
    private final /* synthetic */ int kind;
    private final Object owner;
    private final Media media;

    public /* synthetic */ MediaItemClickListener(Object obj, Media media, int i) {
        this.kind = i;
        this.owner = obj;
        this.media = media;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's which argument i is used as an index into the video or stream-link list, so
        // it must be in range for that list. An out-of-range i throws IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.owner;
                Media media = this.media;
                Objects.requireNonNull(searchAdapterHolder);
                // An embed value of 1 takes priority over every other route: the link goes to
                // EmbedActivity under the extra key "link" and nothing else runs.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(searchAdapterHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    searchAdapterHolder.adapter.context.startActivity(intent);
                    return;
                } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    // Resolve the link through the supported hosts picker
                    searchAdapterHolder.adapter.hostPicker = new HostPicker(searchAdapterHolder.adapter.context);
                    // The hosts key is set on HostPicker only when a hosts config exists and the
                    // key is not empty. Otherwise the static hxfileKey keeps whatever value it
                    // held before.
                    if (searchAdapterHolder.adapter.sessionManager.getSettings().getHostsConfig() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(searchAdapterHolder.adapter.sessionManager)) {
                        HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(searchAdapterHolder.adapter.sessionManager, searchAdapterHolder.adapter.hostPicker);
                    }
                    // apiBaseUrl and hxfileKey are static, so every HostPicker shares them, and
                    // both are set just before resolve.
                    HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                    // The callback is set on the new picker before resolve runs. Each such click
                    // puts a fresh HostPicker on the adapter in place of the previous one.
                    searchAdapterHolder.adapter.hostPicker.callback = new HostQualityCallback(searchAdapterHolder, media);
                    searchAdapterHolder.adapter.hostPicker.resolve(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    return;
                }
                // With a connected cast session the link is cast instead of played locally. A null
                // session, or one that is not connected, falls through to the external-player
                // setting.
                Session session = androidx.appcompat.DialogCastHelpers.currentCastSession(searchAdapterHolder.adapter.context);
                if (session != null && session.isConnected()) {
                    searchAdapterHolder.castMedia(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    return;
                } else if (searchAdapterHolder.adapter.sessionManager.getSettings().getExternalPlayer() == 1) {
                    // Bottom dialog to choose the player
                    Dialog dialog = new Dialog(searchAdapterHolder.adapter.context);
                    WindowManager.LayoutParams c = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, c);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the window
                    // and is anchored at the bottom. The params take effect only when they are set
                    // on the window after show().
                    c.gravity = 80;
                    c.width = -1;
                    c.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each row keeps the same i: vlc goes to DialogActionListener4 with id 4,
                    // mxPlayer to MX Player, webCast to web cast, and ixvariaPlayer to
                    // playEpisode.
                    linearLayout.setOnClickListener(new DialogActionListener4(searchAdapterHolder, media, i, dialog, 4));
                    linearLayout2.setOnClickListener(new EpisodeOptionClickListener(searchAdapterHolder, media, i, dialog, 1));
                    linearLayout4.setOnClickListener(new EpisodeActionClickListener(searchAdapterHolder, media, i, dialog, 1));
                    linearLayout3.setOnClickListener(new EpisodeDownloadClickListener(searchAdapterHolder, media, i, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(c);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(c);
                    return;
                } else {
                    // Any external-player setting other than 1 plays in-app, using the link and
                    // the media's external id.
                    searchAdapterHolder.playEpisode(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media.getExternalId());
                    return;
                }
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Media media2 = this.media;
                int i2 = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                // A null or empty header or user agent leaves the earlier AppConstants value in
                // place, so a link without one inherits whatever a previous link set.
                if (!(media2.getStreamLinks().get(i).getHeader() == null || media2.getStreamLinks().get(i).getHeader().isEmpty())) {
                    AppConstants.header = media2.getStreamLinks().get(i).getHeader();
                }
                if (!(media2.getStreamLinks().get(i).getUserAgent() == null || media2.getStreamLinks().get(i).getUserAgent().isEmpty())) {
                    AppConstants.userAgent = media2.getStreamLinks().get(i).getUserAgent();
                }
                // Embed links skip casting and player choice entirely.
                if (media2.getStreamLinks().get(i).getEmbed() == 1) {
                    streamingetailsActivity.openEmbed(media2.getStreamLinks().get(i).getLink());
                    return;
                }
                Session castSession = streamingetailsActivity.castSession;
                // A missing or disconnected cast session leads to the external-player check:
                // setting 1 shows the chooser for this link, and any other value plays it directly
                // with its StreamLink. A connected session opens the queue popup instead.
                if (castSession == null || !castSession.isConnected()) {
                    if (streamingetailsActivity.appSettings.getSettings().getExternalPlayer() == 1) {
                        streamingetailsActivity.showPlayerChooserDialog(media2, media2.getStreamLinks().get(i).getLink(), media2.getStreamLinks().get(i));
                        return;
                    }
                    streamingetailsActivity.playWithStreamInfo(media2, media2.getStreamLinks().get(i).getLink(), media2.getStreamLinks().get(i));
                    return;
                }
                streamingetailsActivity.showQueuePopup2(media2, media2.getStreamLinks().get(i).getLink());
                return;
        }
    }
}
