/*
 * Creates GenreMediaPageSource instances that share one API service and one session. Each new
 * source is published through sourceLiveData, so observers can reach whichever source is currently
 * in use.
 */
package com.alnelix.data.datasource.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class GenreMediaDataSourceFactory extends androidx.paging.DataSource.Factory {
    public final SessionManager userSession;
    public final MediaApi apiService;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public GenreMediaDataSourceFactory( MediaApi apiService, SessionManager userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public final androidx.paging.DataSource create() {
        GenreMediaPageSource pageSource =
                new GenreMediaPageSource(
                        apiService,
                        userSession
                );
        // postValue delivers the value on the main thread at a later point, so create() may run
        // off the main thread. If several sources are posted before that delivery, observers
        // receive only the newest.
        sourceLiveData.postValue(pageSource);
        return pageSource;
    }

}
