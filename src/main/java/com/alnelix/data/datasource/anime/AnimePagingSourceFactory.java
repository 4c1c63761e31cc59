/*
 * Paging factory that builds a fresh AnimePagingSource on each create call; every source shares
 * one MediaApi and one SessionManager.
 */
package com.alnelix.data.datasource.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class AnimePagingSourceFactory extends androidx.paging.DataSource.Factory {

    public final MediaApi remoteApi;
    public final SessionManager manager;


    public AnimePagingSourceFactory(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    @Override
    public final androidx.paging.DataSource create() {
        final AnimePagingSource source = new AnimePagingSource(
                remoteApi, manager);

        // postValue publishes the source asynchronously on the main thread for observers; if
        // several are posted before dispatch, only the last one is delivered.
        sourceLiveData.postValue(source);

        return source;
    }
}
