/*
 * Creates a new SearchDataSource for the stored query and configManager on every create() call.
 * Unlike the movie and series factories, it publishes the source nowhere and only returns it.
 */
package com.alnelix.data.datasource.networks;

import androidx.paging.DataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

public final class SearchDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SessionManager configManager;
    public final String query;

    public SearchDataSourceFactory(String query, SessionManager configManager) {
        this.configManager = configManager;
        this.query = query;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new SearchDataSource(query, configManager);
    }

}
