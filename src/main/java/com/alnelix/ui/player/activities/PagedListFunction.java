/*
 * Maps a string input to a LiveData of paged results, for use as a transformation function. Mode 0
 * builds a genre-list data source from the player's session manager and paging config. Any other
 * mode builds an episode data source from the anime view model's session manager and paging
 * config. Each call creates a new builder and source, so every input gets its own fresh paged
 * list.
 */
package com.alnelix.ui.player.activities;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.anime.EpisodeDataSourceFactory;
import com.alnelix.data.datasource.genreslist.GenresListDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.AnimeViewModel;

public final class PagedListFunction implements Function<String, Object>
{
    public final int mode;
    public final Object source;

    public PagedListFunction(Object source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    /**
     * The declared return type is Object, so callers must cast the result to LiveData of
     * PagedList. The input string is passed unchanged to the data source factory.
     */
    @Override
    public final Object apply(final String input) {
        switch (mode) {
            case 0: {
                // For mode 0 the source must be an IxvaRiaMainPlayer, and for other modes an
                // AnimeViewModel. The wrong type throws ClassCastException.
                final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) source;
                final SessionManager sessionManager = player.repository.sessionManager;
                final GenresListDataSourceFactory sourceFactory = new GenresListDataSourceFactory(input, sessionManager);
                final PagedList.Config pagingConfig = player.pagingConfig;
                return new LivePagedListBuilder<>(sourceFactory, pagingConfig).build();
            }
            default: {
                final AnimeViewModel viewModel = (AnimeViewModel) source;
                final SessionManager sessionManager = viewModel.mediaRepository.sessionManager;
                final EpisodeDataSourceFactory sourceFactory2 = new EpisodeDataSourceFactory(input, sessionManager);
                final PagedList.Config pagingConfig2 = viewModel.pagingConfig;
                return new LivePagedListBuilder<>(sourceFactory2, pagingConfig2).build();
            }
        }
    }
}
