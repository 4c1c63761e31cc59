/*
 * Page-keyed Paging data source for anime fetched with MediaApi.getAnimes. loadInitial requests
 * page 1, while loadAfter and loadBefore request loadParams.key. Every load reads the API key from
 * SessionManager's settings and only enqueues the Retrofit call. AnimeInitialLoadCallback,
 * AnimeAfterLoadCallback and AnimeRangeLoadCallback deliver the results, and none of them answers
 * a network failure.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class AnimePagingSource extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi remoteApi;

    public final SessionManager manager;

    public AnimePagingSource(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }


    /**
     * Loads the page after loadParams.key.
     */
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        remoteApi.getAnimes(manager.getSettings().apiKey, loadParams.key).enqueue(new AnimeAfterLoadCallback(callback,loadParams));
    }

    /**
     * Loads the page before loadParams.key. The range callback computes the previous key.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        remoteApi.getAnimes(manager.getSettings().apiKey,loadParams.key).enqueue(new AnimeRangeLoadCallback(loadParams,callback));

    }




    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // params is ignored, so page 1 is always requested first and the callback sets the next
        // key to 2.
        remoteApi.getAnimes(manager.getSettings().apiKey,1).enqueue(new AnimeInitialLoadCallback(callback));
    }



}
