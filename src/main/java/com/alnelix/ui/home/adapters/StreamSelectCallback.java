/*
 * Receives the sources that HostPicker resolved for the first episode of the first season of a
 * media. With isCast set, it lists source labels in a quality chooser whose clicks go to
 * StreamPlayerClickListener. Otherwise, a connected cast session casts the first source. Without
 * one, the player chooser setting picks between a bottom dialog of players and starting
 * IxvaRiaMainPlayer directly. The episode fields from the constructor are passed unchanged to
 * whichever listener or media model is built.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.animes.SourceActionClickListener;
import com.alnelix.ui.animes.SourceDialogClickListener;
import com.alnelix.ui.animes.SourceListClickListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

/** Receives the resolved stream sources and casts, plays or offers a player choice for them. */
public final class StreamSelectCallback implements HostPicker.HostPickerItem {
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final CastSession castSession;
    public final Media media;
    /**
     * Index into the videos of the first episode of the first season.
     */
    public final int episodeIndex;
    public final String slug;
    public final String episodeTitle;
    public final Integer episodeId;
    public final String serverUrl, quality, language, subtitle, streamToken, host, imageUrl;
    public final Integer seasonId, duration;
    public final float rating;

    public StreamSelectCallback(FeaturedAdapter.FeaturedViewHolder holder, CastSession castSession, Media movie, int episodeIndex, String slug, String episodeTitle, Integer episodeId, String serverUrl, String quality, String language, String subtitle, String streamToken, String host, String imageUrl, Integer seasonId, Integer duration, float rating) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = movie;
        this.episodeIndex = episodeIndex;
        this.slug = slug;
        this.episodeTitle = episodeTitle;
        this.episodeId = episodeId;
        this.serverUrl = serverUrl;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.streamToken = streamToken;
        this.host = host;
        this.imageUrl = imageUrl;
        this.seasonId = seasonId;
        this.duration = duration;
        this.rating = rating;
    }

    @Override
    public final void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean isCast) {

        if (isCast) {
            if (sources != null) {
                // Labels are filled in list order, so the index chosen in the dialog matches the
                // index in sources. For example, with three sources, tapping the second label
                // gives index 1.
                final CharSequence[] items = new CharSequence[sources.size()];

                for (int i = 0; i < sources.size(); i++) {
                    items[i] = sources.get(i).label;
                }
                final androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                alertDialog.setItems(items, new StreamPlayerClickListener(this, castSession, media, sources, episodeIndex, "anime", slug, episodeTitle, episodeId, serverUrl, quality, language, subtitle, streamToken, host, imageUrl, seasonId, duration, rating));
                alertDialog.show();
            } else {
                // When isCast is set but no sources came back, only a toast is shown.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting happens only when a session exists and is connected. A session that is null
            // or disconnected falls back to local playback.
            if (castSession != null && castSession.isConnected()) {
                // Casts the first source's URL as the first episode of the first season.
                holder.startCast(media.getSeasons().get(0).getEpisodes().get(0), castSession, sources.get(0).url, media);
            } else {
                // The settings value 1 shows the player chooser dialog, any other value plays directly
                if (holder.adapter.sessionManager.getSettings().getPlayerChooserOption() == 1) {
                    final Dialog dialog = new Dialog(holder.adapter.context);
                    // The dialog_bottom_stream layout passed here is the one whose views are
                    // looked up below.
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                    R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                    // The dialog sits at the bottom of the screen and fills its full width and
                    // height.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Each player option gets its own listener with the same sources, media and
                    // dialog. The trailing number is passed on to that listener.
                    vlc.setOnClickListener(new SourceDialogClickListener(this, sources, media, dialog, 4));
                    mxPlayer.setOnClickListener(new SourceListClickListener(this, sources, media, dialog, 5));
                    webCast.setOnClickListener(new SourceActionClickListener(this, sources, media, dialog, 2));
                    // The built-in player option receives every episode field, because it builds
                    // its own media model.
                    ixvariaPlayer.setOnClickListener(new StreamPlayClickListener(this, media, episodeIndex, "anime", slug, sources, episodeTitle, episodeId, serverUrl, quality, language, subtitle, streamToken, host, imageUrl, seasonId, duration, rating, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button only dismisses the dialog.
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // The model is stored on the adapter and then sent in the intent. The server,
                    // the link, and the link type, extra and option all come from the
                    // episodeIndex-th video, so an episodeIndex of 2 reads the third video, while
                    // the URL comes from the first source.
                    holder.adapter.mediaModel = MediaFactory.create(media.getId(), null,
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getServer(), "anime", slug,
                            sources.get(0).url, episodeTitle, null, episodeId, serverUrl, quality, language,
                            subtitle, streamToken, null, host, media.getBackdropPath(),
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getLink(), null, null, imageUrl,
                            seasonId, duration, holder.adapter.mediaGenre, media.getTitle(), rating,
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getLinkType(),
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getLinkExtra(),
                            media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex).getLinkOption());
                    // The player receives the model under "ixvaria_media_key" and the media under
                    // "movie".
                    Intent i = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
                    i.putExtra("ixvaria_media_key", holder.adapter.mediaModel);
                    i.putExtra("movie", media);
                    holder.adapter.context.startActivity(i);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A failed host lookup only shows a toast. No playback starts and no dialog opens.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
