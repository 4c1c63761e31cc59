/*
 * Builds a fresh getSeriesByRating page source whenever Paging asks for one and publishes it
 * through sourceLiveData, so observers can reach whichever source is current.
 */
package com.alnelix.data.datasource.series;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class TopRatedSeriesPageSourceFactory extends DataSource.Factory {

    public final MediaApi apiService;
    public final SessionManager accountManager;

    /**
     * Holds the most recently created source and stays empty until create() first runs.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public TopRatedSeriesPageSourceFactory(MediaApi apiService, SessionManager accountManager) {
        this.apiService = apiService;
        this.accountManager = accountManager;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {

        TopRatedSeriesPageSource source = new TopRatedSeriesPageSource(apiService, accountManager);

        // postValue can run off the main thread; observers receive the source later on the main
        // thread.
        sourceLiveData.postValue(source);

        return source;

    }

}
