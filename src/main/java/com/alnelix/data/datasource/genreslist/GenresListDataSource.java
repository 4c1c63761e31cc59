/*
 * Pages a movie listing for one category through PageKeyedDataSource, using page numbers as keys.
 * Every load fetches the API key from the session settings when it runs and enqueues a request on
 * the service returned by ApiClient.getService(). The data arrives asynchronously in the callback
 * objects. loadInitial requests page 1 and its callback reports 2 as the next key, so later loads
 * work from there.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class GenresListDataSource extends androidx.paging.PageKeyedDataSource<Integer, Media> {


    public final SessionManager provider;

    public final String category;


    public GenresListDataSource(String category, SessionManager provider) {
        this.provider = provider;
        this.category = category;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // GenresListBeforeCallback completes this load by handing the page and params.key to
        // deliverPage.
        ApiClient.getService().getMovieGenreShow(category, provider.getSettings().apiKey, params.key).enqueue(new GenresListBeforeCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // GenresListAfterCallback sends the page with a null key once params.key is 1 or lower.
        ApiClient.getService().getMovieGenreShow(category, provider.getSettings().apiKey, params.key).enqueue(new GenresListAfterCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        ApiClient.getService().getMovieGenreShow(category, provider.getSettings().apiKey, 1).enqueue(new GenresListInitialCallback(callback));
    }
}
