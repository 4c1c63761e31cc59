/*
 * Reacts to a season being picked in a selector. It records the position on the player, reads the
 * chosen SerieSeason, and rebuilds the horizontal episode list with a new EpisodeAdapter for that
 * season's episodes of the given media.
 */
package com.alnelix.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public final class ServiceItemSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  public ServiceItemSelectedListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media media)
  {
    this.media = media;
    this.player = ixvaRiaMainPlayer;
  }

  public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    player.seasonPosition = position;

    AppUtils.hideSystemUi(player, true, 5000);

    // The selector's items must be SerieSeason objects, and the cast fails otherwise.
    SerieSeason seasonContent = (SerieSeason) adapterView.getItemAtPosition(position);
    String seasonNumber = String.valueOf(seasonContent.getSeasonNumber());
    String seasonName = seasonContent.getName();
    String mediaId = String.valueOf(this.media.getId());
    String mediaUrl = seasonContent.getSeasonId();

    player.binding.currentSelectedSeasons.setText(seasonContent.getName());
    player.binding.recyclerViewEpisodes.setHasFixedSize(true);
    player.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
    this.player.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager( this.player, LinearLayoutManager.HORIZONTAL, false));
    this.player.binding.recyclerViewEpisodes.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.player, 0)));
    this.player.binding.recyclerViewEpisodes.setItemViewCacheSize(8);
    // The adapter receives the media id and season number as strings plus the player's services,
    // and replaces any adapter from an earlier selection.
    this.player.episodeAdapter = new EpisodeAdapter(mediaId, seasonNumber, seasonName, this.media.getName(), this.player.mainPlayer, this.player.authManager, this.player.sessionManager, this.player.mediaManager, this.player.repository, this.player);
    // RecyclerView restores saved scroll state only once this adapter has items.
    this.player.episodeAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    // Episodes are set directly on the field and the adapter is told to refresh before it is
    // attached to the list.
    this.player.episodeAdapter.episodes = seasonContent.getEpisodes();
    this.player.episodeAdapter.notifyDataSetChanged();

    this.player.binding.recyclerViewEpisodes.setAdapter(this.player.episodeAdapter);
  }

  /**
   * With nothing selected, the current episode list stays as it is.
   */
  public final void onNothingSelected(AdapterView<?> adapterView) {}

  public final IxvaRiaMainPlayer player;
  public final Media media;
}
