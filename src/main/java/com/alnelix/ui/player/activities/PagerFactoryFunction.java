/*
 * Maps a query string to a LiveData of paged genre results, building a fresh
 * GenreMediaSourceFactory from the query and the app's session manager and paging it with the
 * player's genresPagingConfig.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.datasource.genreslist.GenreMediaSourceFactory;
import com.alnelix.ui.manager.SessionManager;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class PagerFactoryFunction implements androidx.arch.core.util.Function {
    public final IxvaRiaMainPlayer player;

    @Override
    public final Object apply(Object obj) {
        IxvaRiaMainPlayer mainPlayer = this.player;
        // Input must be a String or null; any other type throws ClassCastException.
        String query = (String) obj;
        SessionManager sessionManager = mainPlayer.appState.sessionManager;
        GenreMediaSourceFactory dataSourceFactory = new GenreMediaSourceFactory(query, sessionManager);
        PagedList.Config config = mainPlayer.genresPagingConfig;
        return new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }

    public PagerFactoryFunction(IxvaRiaMainPlayer player) {
        this.player = player;
    }
}
