/*
 * Serves Media pages from MediaApi.getSeries to the Paging library, keyed by page number. Each
 * load reads the token from accountManager.getUser() when it runs and enqueues the request. The
 * list then arrives later through the matching callback class, which also supplies the
 * neighbouring page key.
 */
package com.alnelix.data.datasource.series;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class SeriesPageSource extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi apiService;
    public final SessionManager accountManager;

    public SeriesPageSource(MediaApi apiService, SessionManager accountManager) {
        this.apiService = apiService;
        this.accountManager = accountManager;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // Starts at page 1; the initial callback then names 2 as the next key.
        apiService.getSeries(accountManager.getUser().token,1).enqueue(new SeriesPageSourceInitialCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        apiService.getSeries(accountManager.getUser().token,params.key).enqueue(new SeriesPageSourceBeforeCallback(params,callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // params.key comes from the previous callback, for example 2 after the initial load.
        apiService.getSeries(accountManager.getUser().token,params.key).enqueue(new SeriesPageSourceAfterCallback(callback,params));
    }

}
