/*
 * Starts the main player for one source of a media item when a view in a dialog is clicked. The
 * constructor captures the holder, the media, a source index, stream details and the dialog.
 * onClick builds a media model from them and from the first episode of the first season, stores it
 * on the holder's adapter, and passes it and the media to the player activity as intent extras
 * before closing the dialog.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

public final class MediaEpisodeClickListener implements View.OnClickListener {

   public final   Media media;
   /**
    * Index into the source list of the first episode of the first season; onClick reads server,
    * link, lang, embed, hls and supported hosts from that source, so it must be below that list's
    * size.
    */
   public final   int position;
   public final   String category;
    public final String mediaKey;
    /**
     * Season, width and height are boxed Integers, so null can reach the media model unchanged.
     */
    public final Integer season;
    public final String quality;
    public final String server;
    public final String language;
    public final String source;
    public final String streamUrl;
    public final String subtitleUrl;
    public final String referer;
    public final Integer width;
    public final Integer height;
    public final float rating;
    public final Dialog dialog;
    public final FeaturedAdapter.FeaturedViewHolder holder;



    public MediaEpisodeClickListener(
              FeaturedAdapter.FeaturedViewHolder holder,
              Media media,
              int position,
              String category,
              String mediaKey,
              Integer season,
              String quality,
              String server,
              String language,
              String source,
              String streamUrl,
              String subtitleUrl,
              String referer,
              Integer width,
              Integer height,
              float rating,
              Dialog dialog
                                    ) {

        this.holder = holder;
        this.media = media;
        this.position = position;
        this.category = category;
        this.mediaKey = mediaKey;
        this.season = season;
        this.quality = quality;
        this.server = server;
        this.language = language;
        this.source = source;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.referer = referer;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.dialog = dialog;


    }

    @Override
    public final void onClick(View view) {

        // Every source-derived argument goes through seasons.get(0).getEpisodes().get(0), so a
        // media item with no season, no episode or fewer than position + 1 sources throws here.
        // For example, position 2 needs at least three sources. The type is fixed to "anime", the
        // genre comes from the adapter, and the result replaces any model the adapter held before.
        holder.adapter.mediaModel = MediaFactory.create(
                media.getId(),
                null,
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getServer(),
                "anime",
                category,
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getLink(),
                mediaKey,
                null,
                season,
                quality,
                server,
                language,
                source,
                streamUrl,
                null,
                subtitleUrl,
                media.getBackdropPath(),
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getLang(),
                null,
                null,
                referer,
                width,
                height,
                holder.adapter.mediaGenre,
                media.getTitle(),
                rating,
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getEmbed(),
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getHls(),
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getSupportedHosts()
        );


        // The adapter's context starts the player, so it must still be set when the click arrives.
        Intent main_player = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
        // The player receives the built model under "ixvaria_media_key" and the unmodified media
        // entity under "movie".
        main_player.putExtra("ixvaria_media_key",  holder.adapter.mediaModel);
        main_player.putExtra("movie", media);
        holder.adapter.context.startActivity(main_player);
        // The dialog is dismissed only after startActivity has been called, so it stays up if
        // building the model throws.
        dialog.dismiss();


    }



}
