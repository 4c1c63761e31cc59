/*
 * Turns a query string into a LiveData of paged results for one of two owners, chosen by a type
 * code. Type 0 pages StreamDataSourceFactory with an IxvaRiaMainPlayer's session manager and
 * pagingConfig. Any other type pages LatestEpisodesSourceFactory with a StreamingGenresViewModel's
 * repository session manager and paging config.
 */
package com.alnelix.ui.player.activities;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alnelix.data.datasource.genreslist.LatestEpisodesSourceFactory;
import com.alnelix.data.datasource.stream.StreamDataSourceFactory;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.viewmodels.StreamingGenresViewModel;

public final class StreamPagerFunction implements androidx.arch.core.util.Function {
    public final int type;
    /**
     * owner must match the type: an IxvaRiaMainPlayer for 0 and a StreamingGenresViewModel
     * otherwise, or the cast in apply throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0: {
                IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) owner;
                String query = (String) obj;
                SessionManager sessionManager = player.appState.sessionManager;
                StreamDataSourceFactory dataSourceFactory = new StreamDataSourceFactory(query, sessionManager);
                PagedList.Config config = player.pagingConfig;
                // Each apply builds a new factory and LiveData, so each query gets its own data
                // source factory.
                return new LivePagedListBuilder<>(dataSourceFactory, config).build();
            }
            default: {
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) owner;
                String query = (String) obj;
                SessionManager sessionManager = streamingGenresViewModel.dataRepository.sessionManager;
                LatestEpisodesSourceFactory dataSourceFactory = new LatestEpisodesSourceFactory(query, sessionManager);
                PagedList.Config config = streamingGenresViewModel.pagingConfig;
                return new LivePagedListBuilder<>(dataSourceFactory, config).build();
            }
        }
    }

    public StreamPagerFunction(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }
}
