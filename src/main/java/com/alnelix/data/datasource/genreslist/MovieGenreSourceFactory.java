/*
 * Creates a new MovieGenrePageSource for the same genre and session manager each time the paging
 * library calls create.
 */
package com.alnelix.data.datasource.genreslist;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

public final class MovieGenreSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final SessionManager manager;
    public final String genreId;

    public MovieGenreSourceFactory(String genreId, SessionManager manager) {
        this.manager = manager ;
        this.genreId = genreId ;
    }

    @Override
    public final androidx.paging.DataSource<Integer, Media> create() {
        return new MovieGenrePageSource(genreId, manager);
    }
}
