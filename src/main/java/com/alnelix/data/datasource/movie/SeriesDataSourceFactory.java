/*
 * Creates a new SeriesDataSource on each create() call, handing it the shared api and
 * configManager, and posts that source to dataSourceLiveData so observers can reach the current
 * one.
 */
package com.alnelix.data.datasource.movie;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class SeriesDataSourceFactory extends DataSource.Factory {

    public final MediaApi api;
    public final SessionManager configManager;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public SeriesDataSourceFactory(MediaApi api, SessionManager configManager) {
        this.api = api;
        this.configManager = configManager;
    }

    @Override
    public DataSource create() {
        SeriesDataSource seriesDataSource = new SeriesDataSource(api, configManager);
        // postValue hands the value to the main thread, so it may reach observers after create()
        // has returned.
        dataSourceLiveData.postValue(seriesDataSource);
        return seriesDataSource;
    }

}
