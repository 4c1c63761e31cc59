/*
 * Reacts to a season picked in the player's season spinner by rebuilding the horizontal episode
 * list for that season. It records the selected position on the player, hides the system UI and
 * sets the season label. It then configures the episode RecyclerView and creates a new
 * PlayerAdapterHolder, fills it with the season's episodes and attaches it. The Media given at
 * construction supplies the series id for the new adapter.
 */
package com.alnelix.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;

public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public SeasonSelectListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media media) {
        this.player = ixvaRiaMainPlayer;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
        ixvaRiaMainPlayer.selectedSeasonPosition = position;
        // Each selection passes true and 5000 to hideSystemUi, while onNothingSelected uses the
        // one-argument overload.
        AppUtils.hideSystemUi(ixvaRiaMainPlayer, true, 5000);
        // The spinner must hold SerieSeason items. The season id is turned into a string and
        // passed to the new adapter with the name and season number.
        SerieSeason serieSeason = (SerieSeason) adapterView.getItemAtPosition(position);
        String seasonId = String.valueOf(serieSeason.getId());
        String seasonName = serieSeason.getName();
        String mediaId = String.valueOf(this.media.getId());
        String seasonNumber = serieSeason.getSeasonNumber();
        this.player.binding.currentSelectedSeasons.setText(serieSeason.getName());
        this.player.binding.recyclerViewEpisodes.setHasFixedSize(true);
        this.player.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        IxvaRiaMainPlayer ixvaRiaMainPlayer2 = this.player;
        // Orientation 0 is LinearLayoutManager's horizontal layout, and false keeps the normal
        // item order.
        ixvaRiaMainPlayer2.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(ixvaRiaMainPlayer2, 0, false));
        IxvaRiaMainPlayer ixvaRiaMainPlayer3 = this.player;
        ixvaRiaMainPlayer3.binding.recyclerViewEpisodes.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(ixvaRiaMainPlayer3, 0)));
        // Up to 20 off-screen episode views are kept before they go to the recycled pool.
        this.player.binding.recyclerViewEpisodes.setItemViewCacheSize(20);
        IxvaRiaMainPlayer ixvaRiaMainPlayer4 = this.player;
        ixvaRiaMainPlayer4.episodesAdapter = new PlayerAdapterHolder(mediaId, seasonNumber, seasonId, seasonName, ixvaRiaMainPlayer4.sharedPreferences, ixvaRiaMainPlayer4.authManager, ixvaRiaMainPlayer4.settingsManager, ixvaRiaMainPlayer4.tokenManager, ixvaRiaMainPlayer4.mediaRepository, ixvaRiaMainPlayer4);
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items.
        this.player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        PlayerAdapterHolder playerAdapterHolder = this.player.episodesAdapter;
        // The episodes are set and notified before the adapter is attached, so the RecyclerView
        // reads the full list on its first layout.
        playerAdapterHolder.episodeList = serieSeason.getEpisodes();
        playerAdapterHolder.notifyDataSetChanged();
        IxvaRiaMainPlayer ixvaRiaMainPlayer5 = this.player;
        ixvaRiaMainPlayer5.binding.recyclerViewEpisodes.setAdapter(ixvaRiaMainPlayer5.episodesAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // With nothing selected, only the system UI is hidden and the episode list stays as it
        // was.
        AppUtils.hideSystemUi(this.player);
    }
}
