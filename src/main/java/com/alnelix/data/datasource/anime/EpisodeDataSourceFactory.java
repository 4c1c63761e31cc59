/*
 * Supplies paging sources that load a single anime's episodes, each bound to the anime id and
 * session given to the constructor.
 */
package com.alnelix.data.datasource.anime;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.manager.SessionManager;

public final class EpisodeDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Episode> {
    public final SessionManager userSession;
    public final String animeId;

    public EpisodeDataSourceFactory(String animeId, SessionManager userSession) {
        this.userSession = userSession;
        this.animeId = animeId;
    }

    /**
     * Builds a new source on every call, because the paging library asks the factory for a fresh
     * one after the old one is invalidated. The factory keeps no reference to the sources it
     * returns.
     */
    @Override
    public final androidx.paging.DataSource<Integer, Episode> create() {
        return new EpisodePageDataSource(
                animeId,
                userSession
        );
    }
}
