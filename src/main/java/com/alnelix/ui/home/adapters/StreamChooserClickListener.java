/*
 * Handles the pick from a list dialog of streams. i is the chosen row and indexes the matching
 * stream or source list, and kind selects one of four cases, each of which casts target, item and
 * extra to its own types. Cases 0 to 2 choose between device playback and a connected cast
 * session. The history case never checks for casting; it may resolve the link through a HostPicker
 * or offer a bottom sheet of player choices. Case 0 and the history case first copy the chosen
 * stream's url and referer into static fields on AppConstants, which other code can read later.
 * The playerMode setting read from the adapter's sessionManager decides how playback on the device
 * starts.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.AdDialogClickListener;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.DialogActionClickListener3;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.animes.DialogDismissListener2;
import com.alnelix.ui.animes.VideoPlayerClickListener;
import com.alnelix.ui.search.DialogChoiceClickListener;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler;
import com.alnelix.ui.watchhistory.QualityResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    /**
     * Holder the pick is routed through: FeaturedViewHolder for kind 0, SearchAdapterHolder for 1,
     * ItemPlayHandler for 2, and WatchHistoryEpisodeAction otherwise.
     */
    public final Object target;
    /**
     * Media for kinds 0 to 2 and HomeContent otherwise. Its stream or source list must have at
     * least i+1 entries, or get(i) throws.
     */
    public final Object item;
    /**
     * A CastSession, possibly null, for kinds 0 and 1; an ArrayList of VideoSource for kind 2; and
     * a History record otherwise.
     */
    public final Object extra;
    // Selects which of the shared chooser actions this listener runs
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every case ends in break, so exactly one case runs per pick.
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.target;
                Media media = (Media) this.item;
                Session session = (CastSession) this.extra;
                // The url is copied only when it is non-null and non-empty. Otherwise
                // AppConstants.streamUrl keeps whatever an earlier pick left there, and the
                // referer below follows the same rule.
                if (media.getStreams().get(i).getUrl() != null && !media.getStreams().get(i).getUrl().isEmpty()) {
                    AppConstants.streamUrl = media.getStreams().get(i).getUrl();
                }
                if (media.getStreams().get(i).getReferer() != null && !media.getStreams().get(i).getReferer().isEmpty()) {
                    AppConstants.streamReferer = media.getStreams().get(i).getReferer();
                }
                // Stream kind 1 goes straight to openExternalPlayer with the link, skipping both
                // the cast check and the playerMode setting.
                if (media.getStreams().get(i).getKind() == 1) {
                    featuredViewHolder.openExternalPlayer(media.getStreams().get(i).getLink());
                } else if (session == null || !session.isConnected()) {
                    // playerMode 1 passes the link and sessionManager to startExternalStream. Any
                    // other value calls startStream, which also receives the chosen stream object.
                    if (featuredViewHolder.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                        AppUtils.startExternalStream(featuredViewHolder.adapter.context, media.getStreams().get(i).getLink(), media, featuredViewHolder.adapter.sessionManager);
                    } else {
                        AppUtils.startStream(featuredViewHolder.adapter.context, media.getStreams().get(i).getLink(), media, media.getStreams().get(i));
                    }
                } else {
                    featuredViewHolder.castMedia(media, media.getStreams().get(i).getLink());
                }
                break;
            case 1:
                // Same routing as case 0, except that the stream url and referer are not copied
                // into AppConstants.
                SearchAdapterHolder searchAdapterHolder = (SearchAdapterHolder) this.target;
                Media searchMedia = (Media) this.item;
                Session searchSession = (CastSession) this.extra;
                if (searchMedia.getStreams().get(i).getKind() == 1) {
                    searchAdapterHolder.openExternalPlayer(searchMedia.getStreams().get(i).getLink());
                } else if (searchSession == null || !searchSession.isConnected()) {
                    if (searchAdapterHolder.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                        AppUtils.startExternalStream(searchAdapterHolder.adapter.context, searchMedia.getStreams().get(i).getLink(), searchMedia, searchAdapterHolder.adapter.sessionManager);
                    } else {
                        AppUtils.startStream(searchAdapterHolder.adapter.context, searchMedia.getStreams().get(i).getLink(), searchMedia, searchMedia.getStreams().get(i));
                    }
                } else {
                    searchAdapterHolder.castMedia(searchMedia, searchMedia.getStreams().get(i).getLink());
                }
                break;
            case 2:
                ItemPlayHandler searchResultHolder = (ItemPlayHandler) this.target;
                Media resultMedia = (Media) this.item;
                ArrayList sources = (ArrayList) this.extra;
                // Here the cast session is looked up from the context at click time, instead of
                // being captured when the listener was built.
                Session currentSession = androidx.appcompat.DialogCastHelpers.currentCastSession(searchResultHolder.holder.adapter.context);
                if (currentSession == null || !currentSession.isConnected()) {
                    if (searchResultHolder.holder.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                        // playerMode 1 shows a bottom sheet of player options instead of starting
                        // playback. Each option's listener gets the source list, the index i, the
                        // media and the dialog.
                        Dialog dialog = new Dialog(searchResultHolder.holder.adapter.context);
                        WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is
                        // anchored to the bottom and its window spans the screen.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new StreamOptionClickListener(searchResultHolder, sources, i, resultMedia, dialog, 4));
                        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionClickListener3(searchResultHolder, sources, i, resultMedia, dialog, 5));
                        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionListener3(searchResultHolder, sources, i, resultMedia, dialog, 6));
                        ((LinearLayout) dialog.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new DialogClickListener(searchResultHolder, resultMedia, sources, i, dialog, 6));
                        // show() and setAttributes each run twice, before and after the close
                        // button's listener is attached. The second pair reapplies the same params
                        // to the window that is already shown.
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDeclineListener(dialog, 10));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Other player modes start the stream at once, with the url of the
                        // VideoSource at index i and the holder's streamLink.
                        AppUtils.startStream(searchResultHolder.holder.adapter.context, ((VideoSource) sources.get(i)).url, resultMedia, searchResultHolder.streamLink);
                    }
                } else {
                    searchResultHolder.holder.castMedia(resultMedia, ((VideoSource) sources.get(i)).url);
                }
                break;
            default:
                // The history case always uses the first episode of homeContent, so an empty
                // episode list throws at the first get(0).
                WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryEpisodeAction) this.target;
                HomeContent homeContent = (HomeContent) this.item;
                History history = (History) this.extra;
                if (homeContent.getEpisodes().get(0).getSources().get(i).getUrl() != null && !homeContent.getEpisodes().get(0).getSources().get(i).getUrl().isEmpty()) {
                    AppConstants.streamUrl = homeContent.getEpisodes().get(0).getSources().get(i).getUrl();
                }
                if (homeContent.getEpisodes().get(0).getSources().get(i).getReferer() != null && !homeContent.getEpisodes().get(0).getSources().get(i).getReferer().isEmpty()) {
                    AppConstants.streamReferer = homeContent.getEpisodes().get(0).getSources().get(i).getReferer();
                }
                // Source kind 1 plays the link directly through playStream.
                if (homeContent.getEpisodes().get(0).getSources().get(i).getKind() == 1) {
                    WatchHistoryViewHolder.playStream(watchHistoryEpisodeAction.viewHolder, homeContent, history, i, homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                } else if (homeContent.getEpisodes().get(0).getSources().get(i).getAdRequired() == 1) {
                    WatchHistoryAdapter watchHistoryAdapter = watchHistoryEpisodeAction.viewHolder.adapter;
                    watchHistoryAdapter.hostPicker = new HostPicker(watchHistoryAdapter.context);
                    // The hxfile key is set only when the settings hold a hosts key that is not
                    // empty; otherwise HostPicker.hxfileKey keeps its previous static value.
                    if (watchHistoryEpisodeAction.viewHolder.adapter.sessionManager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(watchHistoryEpisodeAction.viewHolder.adapter.sessionManager)) {
                        WatchHistoryAdapter keyAdapter = watchHistoryEpisodeAction.viewHolder.adapter;
                        HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(keyAdapter.sessionManager, keyAdapter.hostPicker);
                    }
                    // The static base url and the callback are set before resolve(), so both are
                    // in place when the picker reports back. The QualityResultCallback carries the
                    // action, content, history and index for that report.
                    HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                    HostPicker hostPicker = watchHistoryEpisodeAction.viewHolder.adapter.hostPicker;
                    hostPicker.callback = new QualityResultCallback(watchHistoryEpisodeAction, homeContent, history, i);
                    hostPicker.resolve(homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                } else if (watchHistoryEpisodeAction.viewHolder.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                    Dialog historyDialog = new Dialog(watchHistoryEpisodeAction.viewHolder.adapter.context);
                    WindowManager.LayoutParams historyParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(historyDialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(historyDialog, historyParams);
                    historyParams.gravity = 80;
                    historyParams.width = -1;
                    historyParams.height = -1;
                    ((LinearLayout) historyDialog.findViewById(R.id.vlc)).setOnClickListener(new VideoPlayerClickListener(watchHistoryEpisodeAction, homeContent, i, historyDialog, 3));
                    ((LinearLayout) historyDialog.findViewById(R.id.mxPlayer)).setOnClickListener(new AdDialogClickListener(watchHistoryEpisodeAction, homeContent, i, historyDialog, 3));
                    ((LinearLayout) historyDialog.findViewById(R.id.webCast)).setOnClickListener(new DialogChoiceClickListener(watchHistoryEpisodeAction, homeContent, i, historyDialog, 2));
                    ((LinearLayout) historyDialog.findViewById(R.id.ixvariaPlayer)).setOnClickListener(new DialogActionClickListener(watchHistoryEpisodeAction, homeContent, history, i, historyDialog, 10));
                    historyDialog.show();
                    historyDialog.getWindow().setAttributes(historyParams);
                    historyDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(historyDialog, 16));
                    historyDialog.show();
                    historyDialog.getWindow().setAttributes(historyParams);
                } else {
                    WatchHistoryViewHolder.playStream(watchHistoryEpisodeAction.viewHolder, homeContent, history, i, homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                }
                break;
        }
    }

    public StreamChooserClickListener(Object target, Object item, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }
}
