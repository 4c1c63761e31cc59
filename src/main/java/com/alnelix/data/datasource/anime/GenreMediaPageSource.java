/*
 * Pages through getAnimesByViews with integer page numbers as keys. It uses the injected API
 * service and the session's apiKey, read at each request. loadInitial always fetches page 1.
 * loadBefore and loadAfter fetch params.key and pass the reply to the previous-page or next-page
 * callback, which derives the neighbouring key.
 */
package com.alnelix.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class GenreMediaPageSource extends PageKeyedDataSource<Integer, Media> {
    public final MediaApi apiService;
    public final SessionManager userSession;

    public GenreMediaPageSource( MediaApi apiService ,SessionManager userSession) {
        this.apiService = apiService;
        this.userSession = userSession;

    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        apiService.getAnimesByViews(userSession.getSettings().apiKey, params.key).enqueue(new GenreMediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        apiService.getAnimesByViews(userSession.getSettings().apiKey, params.key).enqueue(new GenreMediaNextPageCallback(callback, params));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // Page 1 is fixed here, and GenreMediaInitialLoadCallback assumes it when it reports 2 as
        // the next key. The two have to change together.
        apiService.getAnimesByViews(userSession.getSettings().apiKey, 1).enqueue(new GenreMediaInitialLoadCallback(callback));
    }


}
