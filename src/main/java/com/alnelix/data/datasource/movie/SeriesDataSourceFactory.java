package com.alnelix.data.datasource.movie;

import androidx.lifecycle.g0;
import androidx.paging.d;
import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Every a() call builds a new SeriesDataSource, and all of them share one api and configManager.
 */
public final class SeriesDataSourceFactory extends d.b {

    public final MediaApi api;
    public final SessionManager configManager;
    public final g0<w<Integer, Media>> dataSourceLiveData = new g0<>();

    public SeriesDataSourceFactory(MediaApi api, SessionManager configManager) {
        this.api = api;
        this.configManager = configManager;
    }

    @Override
    public d a() {
        SeriesDataSource seriesDataSource = new SeriesDataSource(api, configManager);
        // Each new source is posted here before it is returned.
        dataSourceLiveData.postValue(seriesDataSource);
        return seriesDataSource;
    }

}
