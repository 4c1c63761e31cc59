/*
 * Returns a new MovieSearchDataSource on each create call and posts it to sourceLiveData so
 * observers can follow the active source. postValue hands the value over asynchronously on the
 * main thread, so a newly created source is seen after create returns.
 */
package com.alnelix.data.datasource.movie;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class MovieSearchDataSourceFactory extends androidx.paging.DataSource.Factory {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData();
    public final MediaApi apiService;
    public final SessionManager provider;

    public MovieSearchDataSourceFactory(MediaApi apiService, SessionManager provider) {
        this.apiService = apiService;
        this.provider = provider;
    }

    @Override
    public final androidx.paging.DataSource create() {
        MovieSearchDataSource source = new MovieSearchDataSource(this.apiService, this.provider);
        this.sourceLiveData.postValue(source);
        return source;
    }
}
