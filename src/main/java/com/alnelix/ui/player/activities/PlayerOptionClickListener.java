/*
 * Handles a choice in one of two list dialogs of the player. In mode 0 the data is a list of
 * external player names. A known name starts a view intent aimed at that app's package, with
 * title, poster and a header bundle carrying the user agent, and falls back to the app's store
 * page if the app is missing. In any other mode the data is a Media. Its chosen video is opened in
 * EmbedActivity, resolved through a HostPicker, or turned into a media model and played here,
 * depending on its embed and supported-hosts flags.
 */
package com.alnelix.ui.player.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener
{
    /**
     * Mode 0 selects the external player dialog and any other value selects the video server
     * dialog. The mode also fixes the type that data must have.
     */
    public final int mode;
    public final Object data;
    public final IxvaRiaMainPlayer player;

    public PlayerOptionClickListener(IxvaRiaMainPlayer player, Object data, final int mode) {
        this.mode = mode;
        this.player = player;
        this.data = data;
    }

    /**
     * which is the tapped row index and is used directly as an index into data, so the dialog
     * items must be in the same order as that list.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                final IxvaRiaMainPlayer player = this.player;
                final ArrayList<String> extermalPlayers = (ArrayList<String>) data;
                // Names are matched exactly and case-sensitively. A name that matches none of the
                // three branches does nothing and leaves the dialog open.
                if ("VLC".equals(extermalPlayers.get(which))) {
                    // String.valueOf turns a null URL into the text "null" instead of throwing.
                    final String exUrl = String.valueOf(player.currentMedia.getMediaUrl());

                    Intent ex = new Intent(Intent.ACTION_VIEW);
                    ex.setDataAndType(Uri.parse(exUrl), "video/*");

                    // Setting the package limits the intent to that one app, so a missing app
                    // raises ActivityNotFoundException instead of showing a chooser.
                    ex.setPackage("org.videolan.vlc");

                    ex.putExtra("title", player.currentMedia.getMediaName());
                    // The returned bundle is filled with the user agent and attached under both
                    // the platform HTTP headers key and a plain headers key.
                    final Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(ex, "poster", player.currentMedia.posterUrl);
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    ex.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    ex.putExtra("headers", bundle);
                    ex.putExtra("secure_uri", true);
                    try {
                        player.startActivity(ex);
                        // The dialog is closed only when the app actually started. On the fallback
                        // path it stays open.
                        dialog.dismiss();
                    } catch (android.content.ActivityNotFoundException ex2) {
                        // Fallback: opens the app's store page. If that fails too, the tap is
                        // silently ignored.
                        final Intent ext2 = new Intent(Intent.ACTION_VIEW);
                        ext2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        try {
                            player.startActivity(ext2);
                        } catch (android.content.ActivityNotFoundException ignored) {
                            // No app can open the store page either.
                        }
                    }
                } else if ("MX PLAYER".equals(extermalPlayers.get(which))) {
                    final String exUrl = String.valueOf(((PlayerBindings) player.getPlayerBindings()).getImageUri());
                    Intent ex = new Intent(Intent.ACTION_VIEW);
                    ex.setDataAndType(Uri.parse(exUrl), "video/*");

                    ex.setPackage("com.mxtech.videoplayer.ad");

                    ex.putExtra("title", ((PlayerBindings) player.getPlayerBindings()).getMediaTitle());
                    ex.putExtra("poster", ((PlayerBindings) player.getPlayerBindings()).getPosterUrl());
                    final Bundle bundle = new Bundle();
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    ex.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    ex.putExtra("headers", bundle);
                    ex.putExtra("secure_uri", true);
                    try {
                        player.startActivity(ex);
                        dialog.dismiss();
                    } catch (android.content.ActivityNotFoundException ex2) {
                        final Intent ext2 = new Intent(Intent.ACTION_VIEW);
                        ext2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        try {
                            player.startActivity(ext2);
                        } catch (android.content.ActivityNotFoundException ignored) {
                            // No app can open the store page either.
                        }
                    }

                } else if ("Web Video Caster".equals(extermalPlayers.get(which))) {
                    Intent ex = new Intent(Intent.ACTION_VIEW);
                    ex.setDataAndType(Uri.parse(String.valueOf(((PlayerBindings) player.getPlayerBindings()).getImageUri())), "video/*");
                    ex.setPackage("com.instantbits.cast.webvideo");
                    ex.putExtra("title", ((PlayerBindings) player.getPlayerBindings()).getMediaTitle());
                    ex.putExtra("poster", ((PlayerBindings) player.getPlayerBindings()).getPosterUrl());
                    // Besides the user agent, this bundle also gets a Referer header through the
                    // settings helper.
                    final Bundle bundle2 = new Bundle();
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(player.settingsManager, bundle2, "Referer");
                    bundle2.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    ex.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                    ex.putExtra("headers", bundle2);
                    ex.putExtra("secure_uri", true);
                    try {
                        player.startActivity(ex);
                    } catch (android.content.ActivityNotFoundException ex2) {
                        final Intent ext2 = new Intent(Intent.ACTION_VIEW);
                        ext2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            player.startActivity(ext2);
                        } catch (android.content.ActivityNotFoundException ignored) {
                            // No app can open the store page either.
                        }
                    }
                }
                break;
            default:
                final IxvaRiaMainPlayer player2 = this.player;
                final Media media2 = (Media) data;
                // An embed flag of 1 is checked first, so it takes precedence over the
                // supported-hosts flag. Each lookup reads the same video by index.
                if (media2.getVideos().get(which).getEmbed() == 1) {
                    // Embedded videos open in EmbedActivity with only the link passed along, and
                    // this player is left untouched.
                    Intent embedIntent = new Intent(player2, EmbedActivity.class);
                    embedIntent.putExtra("link", media2.getVideos().get(which).getLink());
                    player2.startActivity(embedIntent);
                } else if (media2.getVideos().get(which).getSupportedHosts() == 1) {
                    // A new HostPicker replaces any earlier one on the player before each resolve.
                    player2.hostPicker = new HostPicker(player2);
                    // The API key is only copied when the settings provide one. The key and the
                    // base address are static, so they apply to every HostPicker.
                    if (player2.settingsManager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(player2.settingsManager)) {
                        final HostPicker currentPicker = player2.hostPicker;
                        HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(player2.settingsManager, currentPicker);
                    }
                    final HostPicker picker = player2.hostPicker;
                    final String serverUrl = AppConstants.BASE_URL;
                    // Assigned after the optional key, so the static base address is in place
                    // before resolve runs.
                    HostPicker.apiBaseUrl = serverUrl;
                    // The callback is set before resolve starts and carries the player, the media
                    // and the chosen index.
                    picker.callback = new HostSelectionCallback(player2, media2, which);
                    picker.resolve(media2.getVideos().get(which).getLink());
                } else {
                    // Plays direct links in this player. The first two arguments are both the
                    // media id as text. Buffer size, retry count and current quality come from the
                    // player's current bindings and state.
                    player2.mediaModel =
                            MediaFactory.create(String.valueOf(media2.getId()), String.valueOf(media2.getId()),
                                    media2.getVideos().get(which).getServer(), "0", media2.getTitle(), media2.getVideos().get(which).getLink(),
                                    media2.getBackdropPath(), null, null,
                                    null, null, null, null, null, null, null, null,
                                    media2.getVideos().get(which).getHls(), null, media2.getImdbId(),
                                    media2.getPosterPath(), ((PlayerBindings) player2.getPlayerBindings()).bufferSize.get(),
                                    ((PlayerBindings) player2.getPlayerBindings()).retryCount.get(),
                                    player2.currentQuality, null, media2.getOverview(),
                                    media2.getVideos().get(which).getDrmUuid(), media2.getVideos().get(which).getDrmLicenceUri(),
                                    media2.getVideos().get(which).getDrm());
                    // The model is stored on the player before playback, so any code that later
                    // reads mediaModel sees this video.
                    player2.playMedia(player2.mediaModel);
                }
                break;
        }
    }
}
