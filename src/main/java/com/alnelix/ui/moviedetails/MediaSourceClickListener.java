/*
 * Handles a tap on one entry of a stream-source choice dialog and starts playback of the matching
 * link. One instance serves three screens: kind decides whether owner is the movie details
 * activity, the in-player media adapter or a search result holder, and owner is cast to that type.
 * The tapped position i indexes the media's stream links, or for search results the sources of the
 * first episode of the first season. Each branch tests the link's flags in a fixed order (embedded
 * page, host resolution, cast session, player chooser), and the first match wins.
 */
package com.alnelix.ui.moviedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.alnelix.ui.search.DialogChoiceClickListener;
import com.alnelix.ui.search.EpisodeActionClickListener;
import com.alnelix.ui.search.EpisodeDownloadClickListener;
import com.alnelix.ui.search.EpisodeOptionClickListener;
import com.alnelix.ui.search.HostLinkCallback;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.google.android.gms.cast.framework.Session;

import java.util.Objects;

public final class MediaSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for MovieDetailsActivity, 1 for PlayerMediaAdapter, any
     * other value for SearchAdapter.SearchAdapterHolder; owner must be of the matching type or the
     * cast throws ClassCastException.
     */
    public final int kind;

    public final Object owner;
    public final Media media;

    public MediaSourceClickListener(Object owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                final MovieDetailsActivity activity = ((MovieDetailsActivity) this.owner);
                final Media media = this.media;
                final int DEFAULT_VALUE = MovieDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // Referer and user agent are written to the static fields only when the link has a
                // non-empty value; otherwise the value left by an earlier link stays in place for
                // whatever reads AppConstants next.
                if (media.getStreamLinks().get(i).getReferer() != null && !media.getStreamLinks().get(i).getReferer().isEmpty()) {
                    AppConstants.referer = media.getStreamLinks().get(i).getReferer();
                }
                if (media.getStreamLinks().get(i).getUserAgent() != null && !media.getStreamLinks().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getStreamLinks().get(i).getUserAgent();
                }
                // Embed type 1 takes priority over every other flag: the URL goes to EmbedActivity
                // under the "link" extra and no player or cast path runs.
                if (media.getStreamLinks().get(i).getEmbedType() == 1) {
                    String videoId = media.getStreamLinks().get(i).getUrl();
                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", videoId);
                    activity.startActivity(intent);
                } else {
                    // Example: embed type 0, resolve type 0, no connected cast session and player
                    // mode 1 reach showPlayerChooser; with player mode 0 the same link goes
                    // straight to playWithDefaultPlayer.
                    if (media.getStreamLinks().get(i).getResolveType() == 1) {
                        activity.resolveHostLinks(media, i, media.getStreamLinks().get(i));
                    } else {
                        // A connected cast session on the activity sends the URL to the device
                        // instead of to any local player.
                        if (activity.castSession != null && activity.castSession.isConnected()) {
                            activity.castToDevice(media, media.getStreamLinks().get(i).getUrl());
                        } else {
                            if (activity.appConfig.getSettings().getPlayerMode() == 1) {
                                activity.showPlayerChooser(media, i, media.getStreamLinks().get(i).getUrl(), media.getStreamLinks().get(i));
                            } else {
                                activity.playWithDefaultPlayer(media, i, media.getStreamLinks().get(i).getUrl(), media.getStreamLinks().get(i));
                            }
                        }
                    }
                }
                break;
            case 1:
                PlayerMediaAdapter adapter = (PlayerMediaAdapter) this.owner;
                Media media2 = this.media;
                Objects.requireNonNull(adapter);
                if (media2.getStreamLinks().get(i).getReferer() != null && !media2.getStreamLinks().get(i).getReferer().isEmpty()) {
                    AppConstants.referer = media2.getStreamLinks().get(i).getReferer();
                }
                if (media2.getStreamLinks().get(i).getUserAgent() != null && !media2.getStreamLinks().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media2.getStreamLinks().get(i).getUserAgent();
                }
                // Same embed test as the details branch, with the adapter's context starting the
                // activity.
                if (media2.getStreamLinks().get(i).getEmbedType() == 1) {
                    String videoId2 = media2.getStreamLinks().get(i).getUrl();
                    Intent intent2 = new Intent(adapter.context, EmbedActivity.class);
                    intent2.putExtra("link", videoId2);
                    adapter.context.startActivity(intent2);
                } else {
                    String title = media2.getTitle();
                    String backdrop = media2.getPosterPath();
                    // Only the id, title, poster path as backdrop, the "streaming" type, the link
                    // URL, its HLS flag and its DRM licence URI, type and flag are carried over;
                    // every other slot is null or zero.
                    MediaFactory media3 = MediaFactory.create(media2.getId(), null, null, "streaming", backdrop, media2.getStreamLinks().get(i).getUrl(), title, null, null, null, null, null, null, null, null, null, null, media2.getStreamLinks().get(i).getHls(), null, null, null, 0, 0, null, null, 0.0F, media2.getStreamLinks().get(i).getDrmLicenceUri(), media2.getStreamLinks().get(i).getDrmType(), media2.getStreamLinks().get(i).getDrm());
                    // The adapter's context must be the running IxvaRiaMainPlayer. Playback
                    // switches in place instead of starting an activity.
                    IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) adapter.context;
                    player.playMedia(media3);
                }
                break;
            default:

                // The holder reaches the adapter's context, settings and host picker through
                // holder.adapter.
                SearchAdapter.SearchAdapterHolder holder = (SearchAdapter.SearchAdapterHolder) this.owner;

                final Media media1 = ((Media) this.media);
                final int DEFAULT_POSITION = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Search results always play from season 0, episode 0, so the media needs at least
                // one season with one episode; i indexes that episode's sources, and play type 1
                // opens the embed screen.
                if (media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getPlayType() == 1) {
                    String videoId = media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getUrl();
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", videoId);
                    holder.adapter.context.startActivity(intent);
                } else {

                    if (media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getHostType() == 1) {
                        // The link has to be resolved through the host picker before playback.
                        holder.adapter.hostPicker = new HostPicker(holder.adapter.context);
                        // The hxfile key is set only when the settings have a default player and
                        // the hosts key check reports a key present.
                        if (holder.adapter.appConfig.getSettings().getDefaultPlayer() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(holder.adapter.appConfig)) {
                            HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(holder.adapter.appConfig, holder.adapter.hostPicker);
                        }
                        Objects.requireNonNull(holder.adapter.hostPicker);
                        // apiBaseUrl and the callback are set before resolve, so the result
                        // reaches HostLinkCallback with this holder and media.
                        HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                        holder.adapter.hostPicker.callback = new HostLinkCallback(holder, media1);
                        holder.adapter.hostPicker.resolve(media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getUrl());

                    } else {
                        // In this branch the cast session is looked up from the context rather
                        // than held in an owner field.
                        Session session = androidx.appcompat.DialogCastHelpers.currentCastSession(holder.adapter.context);
                        if (session != null && session.isConnected()) {


                            holder.castMedia(media1, media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getUrl());

                        } else {

                            if (holder.adapter.appConfig.getSettings().getPlayerMode() == 1) {

                                // Player mode 1 shows a bottom sheet with four player choices;
                                // each option listener gets the holder, media, source index and
                                // dialog, so it can play the same source and close the sheet.
                                final Dialog dialog = new Dialog(holder.adapter.context);
                                android.view.WindowManager.LayoutParams window = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, window);
                                // 80 is Gravity.BOTTOM, so the full-size window is anchored at the
                                // bottom of the screen.
                                window.gravity = 80;
                                window.width = WindowManager.LayoutParams.MATCH_PARENT;
                                window.height = WindowManager.LayoutParams.MATCH_PARENT;

                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);

                                LinearLayout webCast = dialog.findViewById(R.id.webCast);


                                vlc.setOnClickListener(new EpisodeOptionClickListener(holder, media1, i, dialog, 0));
                                mxPlayer.setOnClickListener(new EpisodeActionClickListener(holder, media1, i, dialog, 0));
                                webCast.setOnClickListener(new EpisodeDownloadClickListener(holder, media1, i, dialog, 0));
                                ixvariaPlayer.setOnClickListener(new DialogChoiceClickListener(holder, media1, i, dialog, 0));
                                dialog.show();
                                // The layout parameters built above are applied to the window
                                // after it is shown.
                                dialog.getWindow().setAttributes(window);
                                // The close button dismisses the dialog.
                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(dialog, 6));
                                dialog.show();
                                dialog.getWindow().setAttributes(window);


                            } else {


                                if (session != null && session.isConnected()) {


                                    holder.castMedia(media1, media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getUrl());

                                } else {
                                    // Without a cast session or the chooser, the source URL is
                                    // played in the app together with the media's year.
                                    holder.playEpisode(media1, media1.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getUrl(), media1.getYear());
                                }
                            }

                        }
                    }
                }
                return;
        }
    }
}
