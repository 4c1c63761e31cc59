/*
 * Produces a fresh GenreMediaPageSource bound to the same genre and session manager on each create
 * call, which the paging library makes whenever it needs a new data source.
 */
package com.alnelix.data.datasource.genreslist;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

public final class GenreMediaSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final String genreId;
    public final SessionManager manager;

    public GenreMediaSourceFactory(String genreId, SessionManager manager) {
        this.genreId = genreId;
        this.manager = manager;
    }

    @Override
    public final androidx.paging.DataSource<Integer, Media> create() {
        return new GenreMediaPageSource(genreId, manager);
    }
}
