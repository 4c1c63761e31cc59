/*
 * Handles a tap on an item in a choice dialog, and selector picks one of five paths and sets how
 * the three Object fields are cast. Selector 0 acts on an episode's sources for download. Selector
 * 1 and the default path play a resolved host video source. Selector 2 plays one stream of a
 * featured media, and selector 3 rebuilds the running player's media around a new source. The
 * clicked position i indexes the list held in items or episode, and several paths write static
 * fields on HostPicker or AppConstants.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.adapters.StreamLinkResolveListener;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.search.HostQualityCallback;
import com.alnelix.util.AppConstants;
import com.alnelix.util.DialogUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.util.AppUtils;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 to 3 falls to the default branch.
     */
    public final int selector;
    /**
     * The object that acts on the choice. It is an EpisodeAdapter for 0, a HostsResultCallback for
     * 1, a FeaturedViewHolder for 2, a StreamLinkResolveListener for 3 and a HostQualityCallback
     * otherwise; a wrong type throws ClassCastException on the click.
     */
    public final Object owner;
    /**
     * What position i refers to: an EpisodeSource list for 0, a VideoSource list for 1 and 3, and
     * a Media for 2 and the default branch.
     */
    public final Object items;
    /**
     * Despite the name, this is an Episode only for 0. It is a LatestEpisodes for 1, a CastSession
     * for 2 (which may be null), a StreamLink for 3 and a VideoSource list for the default branch.
     */
    public final Object episode;

    /**
     * Arguments come in the order owner, items, episode, and the selector comes last.
     */
    public StreamChoiceListener(Object owner, Object items, Object episode, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.items = items;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (selector) {
            case 0: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                List<EpisodeSource> links = (List<EpisodeSource>) items;
                Episode episode = (Episode) this.episode;
                // A source with status 1 goes to the no-download dialog at the end of this branch;
                // every other status continues.
                if (links.get(i).getStatus() != 1) {
                    // Player type 1 and the other types run the same direct and hosted checks.
                    // They differ only in which resolver callback is installed and in whether a
                    // plain link goes through showDownloadOptionsDialog or straight to
                    // startDownload.
                    if (episodeAdapter.settingsManager.getSettings().getPlayerType() == 1) {
                        // A direct link skips resolving, and its URL goes to whatever app handles
                        // ACTION_VIEW. If no app can handle it, startActivity throws
                        // ActivityNotFoundException.
                        if (links.get(i).getDirect() == 1) {
                            //If direct download
                            Intent mxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(i).getUrl()));
                            episodeAdapter.context.startActivity(mxIntent);
                        } else {
                            // The new HostPicker is kept on the adapter. The callback attached to
                            // it gets the adapter, the episode, the whole source list and position
                            // i.
                            if (links.get(i).getHosted() == 1) {
                                // If stream is hosted in third services
                                // Here we start resolving and getting link
                                episodeAdapter.hostsResolver = new HostPicker(episodeAdapter.context);
                                // HostPicker.hxfileKey is static. A null or empty host key leaves
                                // whatever key an earlier call set.
                                if (episodeAdapter.settingsManager.getSettings().getHxfileApiKey() != null && !Objects.requireNonNull(episodeAdapter.settingsManager.getSettings().getHxfileApiKey()).isEmpty()) {
                                    HostPicker.hxfileKey = episodeAdapter.settingsManager.getSettings().getHxfileApiKey();
                                }
                                // HostPicker.apiBaseUrl is also static and is rewritten on every
                                // resolve.
                                HostPicker.apiBaseUrl = AppConstants.baseUrl;
                                // Provide callback
                                episodeAdapter.hostsResolver.callback = new SourceSelectionCallback(episodeAdapter, episode, links, i);
                                // Start resolve
                                episodeAdapter.hostsResolver.resolve(links.get(i).getUrl());

                            } else {
                                // Start download if its not a direct stream or hosted
                                episodeAdapter.showDownloadOptionsDialog(episode, links.get(i).getUrl(), links.get(i));

                            }
                        }
                    } else {
                        // Same direct and hosted split as above, for player types other than 1.
                        if (links.get(i).getDirect() == 1) {
                            //If direct download
                            Intent mxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(i).getUrl()));
                            episodeAdapter.context.startActivity(mxIntent);
                        } else {
                            if (links.get(i).getHosted() == 1) {
                                // If stream is hosted in third services
                                // Here we start resolving and getting link
                                episodeAdapter.hostsResolver = new HostPicker(episodeAdapter.context);
                                // As in the branch above, only a non-null, non-empty key replaces
                                // the static HostPicker key.
                                if (episodeAdapter.settingsManager.getSettings().getHxfileApiKey() != null && !Objects.requireNonNull(episodeAdapter.settingsManager.getSettings().getHxfileApiKey()).isEmpty()) {
                                    HostPicker.hxfileKey = episodeAdapter.settingsManager.getSettings().getHxfileApiKey();
                                }
                                HostPicker.apiBaseUrl = AppConstants.baseUrl;
                                // Provide callback
                                episodeAdapter.hostsResolver.callback = new QualityChoiceCallback(episodeAdapter, episode, links, i);
                                // Start resolve
                                episodeAdapter.hostsResolver.resolve(links.get(i).getUrl());

                            } else {
                                // Start download if its not a direct stream or hosted
                                episodeAdapter.startDownload(episode, links.get(i).getUrl(), links.get(i));

                            }
                        }
                    }
                } else {
                    // Shown only for a source with status 1, using the about_no_stream_download
                    // text.
                    DialogUtils.showNoDownloadDialog(episodeAdapter.context, episodeAdapter.context.getString(R.string.about_no_stream_download));

                }
                break;
            }
            case 1: {
                HostsResultCallback hostsResultCallback = (HostsResultCallback) owner;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) items;
                final LatestEpisodes item = (LatestEpisodes) episode;

                // When getAdsEnabled() returns 1, the user picks a player from a bottom dialog.
                // Any other value plays the chosen source straight away.
                if (hostsResultCallback.host.adapter.sessionManager.getSettings().getAdsEnabled() == 1) {

                    // The dialog uses layout dialog_bottom_stream on the host adapter's context.
                    // Its window params are copied from the dialog window, then set to full width
                    // and height with bottom gravity.
                    final Dialog mDialog = new Dialog(hostsResultCallback.host.adapter.context);
                    WindowManager.LayoutParams lWindowParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(mDialog, 1,
                                    R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog, lWindowParams);
                    lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lWindowParams.gravity = Gravity.BOTTOM;

                    // Each of the four player options in the layout gets its own listener. Each
                    // listener carries the callback, the source list, position i, the episode and
                    // the dialog, so it can act on the same chosen source.
                    LinearLayout vlcPlay = mDialog.findViewById(R.id.vlc);
                    LinearLayout mx = mDialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = mDialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webGroup = mDialog.findViewById(R.id.webCast);

                    vlcPlay.setOnClickListener(new com.alnelix.ui.home.adapters.DialogOptionClickListener(hostsResultCallback, videoSources, i, item, mDialog, 2));
                    mx.setOnClickListener(new com.alnelix.ui.home.adapters.StreamOptionClickListener(hostsResultCallback, videoSources, i, item, mDialog, 2));
                    webGroup.setOnClickListener(new DialogActionClickListener3(hostsResultCallback, videoSources, i, item, mDialog, 3));
                    ixvariaPlayer.setOnClickListener(new DialogActionListener3(hostsResultCallback, item, videoSources, i, mDialog));



                    // The window params are set again after each show() call.
                    mDialog.show();
                    mDialog.getWindow().setAttributes(lWindowParams);

                    mDialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(mDialog, 6));


                    mDialog.show();

                    mDialog.getWindow().setAttributes(lWindowParams);

                } else {

                    // Without the dialog, the URL of source i goes to the static onLoadStream
                    // together with the callback's host and the episode.
                    LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(hostsResultCallback.host, item, videoSources.get(i).url);

                }


                break;
            }
            case 2: {
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) owner;
                Media media = (Media) items;
                CastSession castSession = (CastSession) episode;
                // Quality and host name of stream i replace the static AppConstants values only
                // when non-null and non-empty; otherwise the earlier values stay.
                if (media.getStreams().get(i).getQuality() != null && !media.getStreams().get(i).getQuality().isEmpty()) {
                    AppConstants.quality = media.getStreams().get(i).getQuality();

                }
                if (media.getStreams().get(i).getHostName() != null && !media.getStreams().get(i).getHostName().isEmpty()) {
                    AppConstants.hostName = media.getStreams().get(i).getHostName();

                }

                // Three ways out, checked in order. Embed == 1 opens EmbedActivity with the URL
                // under the extra "link". A history stream resumes through playWithHistory.
                // Anything else is cast or played on the device.
                if (media.getStreams().get(i).getEmbed() == 1) {
                    // Open with embed webview
                    Intent streamIntent = new Intent(featuredViewHolder.adapter.context,
                            EmbedActivity.class);
                    streamIntent.putExtra("link", media.getStreams()
                            .get(i).getUrl());
                    featuredViewHolder.adapter.context.startActivity(streamIntent);
                    dialogInterface.dismiss();
                } else if (media.getStreams().get(i).isHistory()) {
                    featuredViewHolder.playWithHistory(media,
                            i,
                            media.getStreams()
                                    .get(i));
                } else {
                    // Open with cast
                    if (castSession != null && castSession.isConnected()) {
                        // A connected CastSession takes priority, and the stream URL goes to
                        // castMedia. A null or disconnected session falls through to playback on
                        // the device.
                        featuredViewHolder.castMedia(media, media.getStreams()
                                .get(i).getUrl());

                    } else {

                        // With ads setting 1, the same bottom player dialog is built, and its
                        // listeners carry the view holder, media, position i and the dialog. With
                        // any other value, AppUtils.startStream plays stream i directly.
                        if (featuredViewHolder.adapter.sessionManager.getSettings().getAdsEnabled() == 1) {

                            final Dialog mDialog = new Dialog(featuredViewHolder.adapter.context);
                            WindowManager.LayoutParams lWindowParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(mDialog, 1,
                                            R.layout.dialog_bottom_stream, false));
                            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog, lWindowParams);
                            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            lWindowParams.gravity = Gravity.BOTTOM;

                            LinearLayout vlc = mDialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = mDialog.findViewById(R.id.mxPlayer);
                            LinearLayout ixvariaPlayer = mDialog.findViewById(R.id.ixvariaPlayer);
                            LinearLayout webGroup = mDialog.findViewById(R.id.webCast);


                            vlc.setOnClickListener(new com.alnelix.ui.home.adapters.MediaOptionClickListener(featuredViewHolder, media, i, mDialog, 1));
                            mxPlayer.setOnClickListener(new DialogActionListener4(featuredViewHolder, media, i, mDialog, 2));
                            webGroup.setOnClickListener(new com.alnelix.ui.home.adapters.ActionClickListener(featuredViewHolder, media, i, mDialog, 0));
                            ixvariaPlayer.setOnClickListener(new VideoPlayerClickListener(featuredViewHolder, media, i, mDialog, 1));



                            mDialog.show();
                            mDialog.getWindow().setAttributes(lWindowParams);

                            mDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(mDialog, 6));


                            mDialog.show();

                            mDialog.getWindow().setAttributes(lWindowParams);

                        } else {
                            // Open with direct
                            AppUtils.startStream(featuredViewHolder.adapter.context, media.getStreams()
                                    .get(i).getUrl(), media, media.getStreams().get(i));

                        }
                    }
                }


                // Every path of this branch ends with the choice dialog dismissed here.
                dialogInterface.dismiss();
                break;
            }
            // Selector 3 expects a StreamLinkResolveListener, an ArrayList of VideoSource and a
            // StreamLink. The outer context must be an IxvaRiaMainPlayer whose bindings are
            // PlayerBindings.
            case 3: {
                StreamLinkResolveListener streamLinkResolveListener = (StreamLinkResolveListener) owner;
                ArrayList<VideoSource> sources = (ArrayList<VideoSource>) items;
                StreamLink streamLink = (StreamLink) this.episode;
                // Every MediaFactory argument except sources.get(i).url and
                // streamLink.getServerId() is either null or read from the current player
                // bindings. These include bufferSize, retryCount, volume and currentSeconds, each
                // read with get().
                String url = ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getVideoUrl();
                String updateBackUp = ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getUpNextTitle();
                String name = ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getMediaKey();
                String downloadUrl = ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getSelectSubsLabel();
                // String.valueOf turns a null poster value into the text "null" instead of a null
                // reference.
                String image = String.valueOf(((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getPosterUrl());
                String title = ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getMediaTitle();
                // The built media is stored on the adapter, and that same instance goes to
                // playMedia. The player is then reloaded through the adapter's clickListener,
                // which must itself be an IxvaRiaMainPlayer.
                streamLinkResolveListener.owner.adapter.media = MediaFactory.create(url, updateBackUp,
                        downloadUrl, name, title, sources.get(i).url, image, null, null, null, null, null,
                        null, null, null, null,
                        ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getSelectedSeason(),
                        streamLink.getServerId(), null,((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getEpisodeUrl()
                        ,((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getDownloadUrl(), ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).bufferSize.get(), ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).retryCount.get(), ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getMediaId(), null, ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).volume.get(), ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getTitle(), ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).getSubtitle(), ((PlayerBindings)((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).getBindings()).currentSeconds.get());
                ((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.context).playMedia(streamLinkResolveListener.owner.adapter.media);
                ((IxvaRiaMainPlayer) streamLinkResolveListener.owner.adapter.clickListener).reloadPlayer();
                break;
            }
            // Any selector other than 0 to 3 lands here.
            default: {
                HostQualityCallback hostQualityCallback = (HostQualityCallback) owner;
                Media mediaTemp = (Media) items;
                ArrayList<VideoSource> videoSources2 = (ArrayList<VideoSource>) episode;
                // Selector 2 receives its CastSession from the caller, but this path looks the
                // session up from the fragment adapter's context at click time.
                Session castSession2 = androidx.appcompat.DialogCastHelpers.currentCastSession(hostQualityCallback.fragment.adapter.context);
                // With a connected session, the URL of source i is cast. Otherwise the ads setting
                // chooses between the player dialog and playMovieLink.
                if (castSession2 != null && castSession2.isConnected()) {
                    hostQualityCallback.fragment.castMedia(mediaTemp, videoSources2.get(i).url);
                } else {
                    if (hostQualityCallback.fragment.adapter.sessionManager.getSettings().getAdsEnabled() == 1) {

                        // Same bottom player dialog as the other branches, sized to full width and
                        // height and pinned to the bottom.
                        final Dialog mDialog = new Dialog(hostQualityCallback.fragment.adapter.context);
                        WindowManager.LayoutParams lWindowParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(mDialog, 1,
                                        R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog, lWindowParams);
                        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        lWindowParams.gravity = Gravity.BOTTOM;

                        LinearLayout vlc = mDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = mDialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvariaPlayer = mDialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webGroup = mDialog.findViewById(R.id.webCast);



                        // Each option's listener carries the callback, the source list, position
                        // i, the media and the dialog.
                        vlc.setOnClickListener(new DialogItemClickListener2(hostQualityCallback, videoSources2, i, mediaTemp, mDialog, 4));
                        mxPlayer.setOnClickListener(new com.alnelix.ui.home.adapters.HostOptionClickListener(hostQualityCallback, videoSources2, i, mediaTemp, mDialog, 3));
                        webGroup.setOnClickListener(new ActionClickListener3(hostQualityCallback, videoSources2, i, mediaTemp, mDialog, 4));
                        ixvariaPlayer.setOnClickListener(new DialogActionClickListener2(hostQualityCallback, mediaTemp, videoSources2, i, mDialog));



                        mDialog.show();
                        mDialog.getWindow().setAttributes(lWindowParams);

                        mDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(mDialog, 7));


                        mDialog.show();

                        mDialog.getWindow().setAttributes(lWindowParams);

                    } else {

                        // Direct playback passes the media's own type along with the chosen source
                        // URL.
                        hostQualityCallback.fragment.playMovieLink(mediaTemp, videoSources2.get(i).url,
                                mediaTemp.getMediaType());
                    }
                }
                break;
            }
        }
    }
}
