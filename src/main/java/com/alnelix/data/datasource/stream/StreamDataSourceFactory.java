/*
 * Hands Paging a new StreamDataSource for the stored category and session on every create(), which
 * Paging calls again whenever the previous source is invalidated.
 */
package com.alnelix.data.datasource.stream;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.manager.SessionManager;

/**
 * Builds a new StreamDataSource for one streaming category on each create().
 */
public final class StreamDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Media> {

    public final SessionManager provider;

    public final String category;

    public StreamDataSourceFactory(String category, SessionManager provider) {
        this.provider = provider;
        this.category = category;
    }

    @Override
    public final androidx.paging.DataSource<Integer, Media> create() {
        return new StreamDataSource(category, provider);
    }
}
