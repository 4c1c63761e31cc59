/*
 * Handles a choice made in a stream list dialog, where the index i picks one stream, and routes it
 * to one of two callers chosen by kind. With kind 0 the owner is a HostsResultCallback and the
 * choice is a VideoSource for a latest episode: it is cast when a cast session is connected,
 * offered in a bottom sheet of player options when player mode is 1, and otherwise loaded through
 * the episode view holder. Any other kind serves watch history: the chosen source of the content's
 * first episode updates the global primary and backup URLs. The source then opens as an embed, is
 * resolved through a HostPicker, is offered in the same player sheet, or is played directly, in
 * that order of precedence.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.util.AppUtils;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.animes.AdDialogClickListener;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.DialogActionClickListener3;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.animes.EpisodeDialogClickListener;
import com.alnelix.ui.animes.StreamOptionListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.search.DialogChoiceClickListener;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The three Object fields hold differently typed values for each kind, so each branch casts them
 * back; a kind paired with the wrong arguments fails with ClassCastException.
 */
public final class EpisodeStreamClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object episodes;
    public final Object streams;

    public EpisodeStreamClickListener(Object owner, Object episodes, Object streams, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episodes = episodes;
        this.streams = streams;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                HostsResultCallback streamQualityCallback = (HostsResultCallback) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.episodes;
                ArrayList arrayList = (ArrayList) this.streams;
                // A connected cast session wins over the player-mode setting, so with a device
                // attached the stream never reaches the local player options.
                CastSession session = androidx.appcompat.DialogCastHelpers.currentCastSession(streamQualityCallback.host.adapter.context);
                if (session != null && session.isConnected()) {
                    // The raw ArrayList is assumed to hold VideoSource items, and i must be a
                    // valid index into it.
                    AppUtils.castToDevice(session, ((VideoSource) arrayList.get(i)).url, latestEpisodes, streamQualityCallback.host.adapter.sessionManager);
                    return;
                } else if (streamQualityCallback.host.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                    Dialog dialog2 = new Dialog(streamQualityCallback.host.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1,
                            R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the
                    // bottom and fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.ixvariaPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    // Each option receives the same list, index, episode and dialog, so whichever
                    // player is tapped works on the stream chosen here.
                    linearLayout.setOnClickListener(new DialogActionClickListener3(streamQualityCallback, arrayList, i, latestEpisodes, dialog2, 4));
                    linearLayout2.setOnClickListener(new DialogActionListener3(streamQualityCallback, arrayList, i, latestEpisodes, dialog2, 4));
                    linearLayout4.setOnClickListener(new DialogClickListener(streamQualityCallback, arrayList, i, latestEpisodes, dialog2, 4));
                    linearLayout3.setOnClickListener(new StreamOptionListener(streamQualityCallback, latestEpisodes, arrayList, i, dialog2, 3));
                    dialog2.show();
                    // The prepared layout params are applied only after show(), once the window is
                    // on screen.
                    dialog2.getWindow().setAttributes(params);
                    androidx.mediarouter.media.r.l(dialog2, 8, dialog2.findViewById(R.id.bt_close), params);
                    return;
                } else {
                    // Without a cast session or player mode 1, the chosen url goes straight to the
                    // episode view holder's loader.
                    LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(streamQualityCallback.host, latestEpisodes, ((VideoSource) arrayList.get(i)).url);
                    return;
                }
            default:
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder watchHistoryDialogHolder = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder) this.owner;
                HomeContent homeContent = (HomeContent) this.episodes;
                History history = (History) this.streams;
                // Throws a NullPointerException at once if no holder was supplied, before any of
                // its adapter state is read.
                Objects.requireNonNull(watchHistoryDialogHolder);
                // Only the first episode of the content is used, and i must index its source list;
                // an empty episode list or an out-of-range i throws from get().
                if (homeContent.getEpisodes().get(0).getSources().get(i).getVideoUrl() != null && !homeContent.getEpisodes().get(0).getSources().get(i).getVideoUrl().isEmpty()) {
                    // The global primary and backup URLs are overwritten only when the source has
                    // a non-empty value, so a source without a backup keeps whatever backup URL
                    // was stored before.
                    AppConstants.primaryUrl = homeContent.getEpisodes().get(0).getSources().get(i).getVideoUrl();
                }
                if (homeContent.getEpisodes().get(0).getSources().get(i).getBackupUrl() != null && !homeContent.getEpisodes().get(0).getSources().get(i).getBackupUrl().isEmpty()) {
                    AppConstants.secondaryUrl = homeContent.getEpisodes().get(0).getSources().get(i).getBackupUrl();
                }
                // Embed flag 1 takes precedence over host flag 1; the embed link opens in
                // EmbedActivity under the "link" extra and no other branch runs.
                if (homeContent.getEpisodes().get(0).getSources().get(i).getEmbedFlag() == 1) {
                    Intent intent = new Intent(watchHistoryDialogHolder.viewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                    watchHistoryDialogHolder.viewHolder.adapter.context.startActivity(intent);
                } else if (homeContent.getEpisodes().get(0).getSources().get(i).getHostFlag() == 1) {
                    // A new HostPicker replaces the adapter's previous one on every such choice,
                    // so each resolve starts from a fresh picker instance.
                    watchHistoryDialogHolder.viewHolder.adapter.hostPicker = new HostPicker(watchHistoryDialogHolder.viewHolder.adapter.context);
                    // The hxfile key is set only when the hosts key is non-null and the helper
                    // reports it non-empty; otherwise the static key keeps its earlier value.
                    if (watchHistoryDialogHolder.viewHolder.adapter.sessionManager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(watchHistoryDialogHolder.viewHolder.adapter.sessionManager)) {
                        HostPicker hostPicker = watchHistoryDialogHolder.viewHolder.adapter.hostPicker;
                        HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(watchHistoryDialogHolder.viewHolder.adapter.sessionManager, hostPicker);
                    }
                    HostPicker hostPicker2 = watchHistoryDialogHolder.viewHolder.adapter.hostPicker;
                    String str = AppConstants.baseUrl;
                    Objects.requireNonNull(hostPicker2);
                    // apiBaseUrl is static, so this base URL applies to every HostPicker, not just
                    // this one.
                    HostPicker.apiBaseUrl = str;
                    // The callback carries the holder, content, history record and index, and it
                    // is installed before resolve() is invoked on the source link.
                    watchHistoryDialogHolder.viewHolder.adapter.hostPicker.callback = new StreamResultCallback(watchHistoryDialogHolder, homeContent, history, i);
                    watchHistoryDialogHolder.viewHolder.adapter.hostPicker.resolve(homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                } else if (watchHistoryDialogHolder.viewHolder.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                    Dialog dialog3 = new Dialog(watchHistoryDialogHolder.viewHolder.adapter.context);
                    WindowManager.LayoutParams params2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog3, 1,
                            R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog3, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog3.findViewById(R.id.ixvariaPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new AdDialogClickListener(watchHistoryDialogHolder, homeContent, i, dialog3, 4));
                    linearLayout6.setOnClickListener(new DialogChoiceClickListener(watchHistoryDialogHolder, homeContent, i, dialog3, 3));
                    linearLayout8.setOnClickListener(new EpisodeDialogClickListener(watchHistoryDialogHolder, homeContent, i, dialog3, 2));
                    // Of the four options, only this one also receives the history record.
                    linearLayout7.setOnClickListener(new DialogOptionClickListener(watchHistoryDialogHolder, homeContent, i, history, dialog3, 8));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params2);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog3, 14));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params2);
                    return;
                } else {
                    // This is the fallback: the source link is played directly through the view
                    // holder, with the history record and index passed along.
                    WatchHistoryAdapter.WatchHistoryViewHolder.playStream(watchHistoryDialogHolder.viewHolder, homeContent, history, i, homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                    return;
                }
            return;
        }
    }
}
