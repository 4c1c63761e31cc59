/*
 * Gives the paging library a new GenresListAltDataSource on every create call, each built with the
 * same category and session. This is needed because an invalidated data source cannot be reused.
 */
package com.alnelix.data.datasource.genreslist;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

public final class GenresListAltDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {


    public final SessionManager provider;

    public final String category;

    public GenresListAltDataSourceFactory(String category, SessionManager provider) {
        this.provider = provider;
        this.category = category;
    }

    @Override
    public final androidx.paging.DataSource<Integer, Media> create() {
        return new GenresListAltDataSource(category, provider);
    }
}
