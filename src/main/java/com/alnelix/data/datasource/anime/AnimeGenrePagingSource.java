/*
 * Page-keyed Paging data source for anime genre results from MediaApi. loadInitial asks for page 1
 * through getAnimeGenreInitialPage, while loadAfter and loadBefore fetch the requested key through
 * getAnimeGenrePage. Each load reads the API key from SessionManager's settings at request time
 * and returns once the call is enqueued; the Retrofit callback delivers the result later.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class AnimeGenrePagingSource extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi remoteApi;

    public final SessionManager manager;

    public AnimeGenrePagingSource(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }


    /**
     * Loads the page after loadParams.key.
     */
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        remoteApi.getAnimeGenrePage(manager.getSettings().apiKey,loadParams.key).enqueue(new AnimeGenreAfterLoadCallback(callback,loadParams));
    }

    /**
     * Loads the page before loadParams.key. The range callback computes the previous key.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        remoteApi.getAnimeGenrePage(manager.getSettings().apiKey,loadParams.key).enqueue(new AnimeGenreRangeLoadCallback(loadParams,callback));

    }




    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // params such as the requested size are ignored. The first page is always 1, and the
        // initial callback sets its next key to 2.
        remoteApi.getAnimeGenreInitialPage(manager.getSettings().apiKey,1).enqueue(new AnimeGenreInitialLoadCallback(callback));
    }



}
