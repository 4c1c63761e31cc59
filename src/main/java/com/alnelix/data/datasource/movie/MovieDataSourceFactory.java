package com.alnelix.data.datasource.movie;

import androidx.lifecycle.g0;
import androidx.paging.d;
import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Every a() call builds a new MovieDataSource, and all of them share one api and configManager.
 */
public final class MovieDataSourceFactory extends d.b {

    public final MediaApi api;
    public final SessionManager configManager;
    public final g0<w<Integer, Media>> dataSourceLiveData = new g0<>();

    public MovieDataSourceFactory(MediaApi api, SessionManager configManager) {
        this.api = api;
        this.configManager = configManager;
    }

    @Override
    public d a() {
        MovieDataSource movieDataSource = new MovieDataSource(api, configManager);
        // Each new source is posted here before it is returned.
        dataSourceLiveData.postValue(movieDataSource);
        return movieDataSource;
    }

}
