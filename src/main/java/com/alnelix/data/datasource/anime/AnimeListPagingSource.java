/*
 * Page-keyed Paging data source for the anime list. All three loads call MediaApi.getAnimeListPage
 * with the API key read from SessionManager's settings: loadInitial asks for page 1, and loadAfter
 * and loadBefore ask for the requested key. Each load returns once the call is enqueued, and the
 * matching callback class delivers the result; the initial callback sets 2 as the next key.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class AnimeListPagingSource extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi remoteApi;


    public final SessionManager manager;



    public AnimeListPagingSource(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }


    /**
     * Loads the page after loadParams.key.
     */
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        remoteApi.getAnimeListPage(manager.getSettings().apiKey,loadParams.key).enqueue(new AnimeListAfterLoadCallback(callback,loadParams));
    }

    /**
     * Loads the page before loadParams.key. The range callback computes the previous key.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        remoteApi.getAnimeListPage(manager.getSettings().apiKey,loadParams.key).enqueue(new AnimeListRangeLoadCallback(loadParams,callback));
    }


    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // The initial load ignores params, so neither the requested size nor placeholders change
        // which page is fetched.
        remoteApi.getAnimeListPage(manager.getSettings().apiKey,1).enqueue(new AnimeListInitialLoadCallback(callback));
    }


}
