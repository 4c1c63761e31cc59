/*
 * Returns a new LatestEpisodesPageSource for the same category and session manager on each create
 * call, so each data source the paging library builds starts again from page 1.
 */
package com.alnelix.data.datasource.genreslist;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.manager.SessionManager;

public final class LatestEpisodesSourceFactory extends androidx.paging.DataSource.Factory<Integer, LatestEpisodes> {

    public final String category;
    public final SessionManager manager;

    public LatestEpisodesSourceFactory(String category, SessionManager manager) {
        this.category = category;
        this.manager = manager;
    }

    @Override
    public final androidx.paging.DataSource<Integer, LatestEpisodes> create() {
        return new LatestEpisodesPageSource(category, manager);
    }
}
