/*
 * Click handler that builds a player media model from a chosen episode source and the host at
 * hostIndex, then starts the player activity with it. The constructor captures the metadata
 * gathered by the caller. onClick stores the model on the adapter reached through
 * holder.holder.adapter, passes it and the Media as intent extras, and hides the dialog
 * afterwards.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamPlayClickListener2 implements View.OnClickListener {
   /**
    * The holder field of this object leads to the adapter that supplies the context, mediaGenre
    * and the mediaModel slot.
    */
   public final StreamSelectCallback holder;
   public final Media media;
   /**
    * An index into the sources of the first episode of the first season, not an episode number.
    */
   public final int episodeIndex;
   public final String quality;
   public final String mediaUrl;
   /**
    * A raw list whose elements are cast to VideoSource when read.
    */
   public final ArrayList hosts;
   /**
    * Selects which VideoSource's url is played, so it must be below hosts.size().
    */
   public final int hostIndex;
   public final String subtitle;
   public final Integer seasonNumber;
   public final String posterUrl;
   public final String backdropUrl;
   public final String overview;
   public final String releaseDate;
   public final String trailerUrl;
   public final String imdbId;
   public final float rating;
   public final Integer voteCount;
   public final String tagline;
   public final Dialog dialog;
   public final Integer runtime;

   public StreamPlayClickListener2(StreamSelectCallback holder, Media media, int index, String quality, String mediaUrl, ArrayList hosts, int i, String subtitle, Integer season, String posterUrl, String backdropUrl, String overview, String relaseDate, String trailerUrl, String imddbId, String tagline, Integer runtime, Integer voteCount, float rating, Dialog bottomSheetDialog) {
      this.holder = holder;
      this.media = media;
      this.episodeIndex = index;
      this.quality = quality;
      this.mediaUrl = mediaUrl;
      this.hosts = hosts;
      this.hostIndex = i;
      this.subtitle = subtitle;
      this.seasonNumber = season;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.overview = overview;
      this.releaseDate = relaseDate;
      this.trailerUrl = trailerUrl;
      this.imdbId = imddbId;
      this.tagline = tagline;
      this.runtime = runtime;
      this.voteCount = voteCount;
      this.rating = rating;
      this.dialog = bottomSheetDialog;
   }

   /**
    * Throws IndexOutOfBoundsException before anything launches if the media has no season, the
    * first season has no episode, there are fewer than episodeIndex + 1 sources, or hostIndex is
    * outside hosts. The entry seasons[0].episodes[0].sources[episodeIndex] supplies the id, name,
    * still, header and user agent.
    */
   @Override
   public final void onClick(View view) {
      // Builds the player media from the first season's episode at episodeIndex and the selected host
      holder.holder.adapter.mediaModel = MediaFactory.create(media.getId(), null,
              media.getSeasons().get(0).getEpisodes().get(0).getSources().get(episodeIndex).getEpisodeId(),
              quality, mediaUrl, ((VideoSource) hosts.get(hostIndex)).url, subtitle, null, seasonNumber,
              posterUrl, backdropUrl, overview, releaseDate, trailerUrl, null, imdbId, media.getFeatured(),
              media.getSeasons().get(0).getEpisodes().get(0).getSources().get(episodeIndex).getEpisodeName(),
              null, media.getTmdbId(), tagline, runtime, voteCount, holder.holder.adapter.mediaGenre,
              media.getName(), rating,
              media.getSeasons().get(0).getEpisodes().get(0).getSources().get(episodeIndex).getStillPath(),
              media.getSeasons().get(0).getEpisodes().get(0).getSources().get(episodeIndex).getHeader(),
              media.getSeasons().get(0).getEpisodes().get(0).getSources().get(episodeIndex).getUserAgent());
      // The model is also kept on the adapter as mediaModel, replacing any earlier one, and is
      // sent under ixvaria_media_key, with the Media under movie.
      Intent intent = new Intent(holder.holder.adapter.context, IxvaRiaMainPlayer.class);
      intent.putExtra("ixvaria_media_key", holder.holder.adapter.mediaModel);
      intent.putExtra("movie", media);
      holder.holder.adapter.context.startActivity(intent);
      // hide() only hides the dialog, keeping it rather than dismissing it.
      dialog.hide();
   }
}
