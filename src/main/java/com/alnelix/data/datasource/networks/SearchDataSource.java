/*
 * Pages Media for one fixed query from getNetworkMediaShow, starting at page 1. Unlike
 * MovieDataSource and SeriesDataSource, it takes no MediaApi and gets the service from
 * ApiClient.getService() on each load. The API key comes from configManager when the load runs,
 * and the Search callbacks report results and neighbouring keys.
 */
package com.alnelix.data.datasource.networks;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

public final class SearchDataSource extends PageKeyedDataSource<Integer, Media> {

    public final SessionManager configManager;
    /**
     * Fixed for the life of this source, so a different query needs a new SearchDataSourceFactory
     * and source.
     */
    public final String query;

    public SearchDataSource(String query, SessionManager configManager) {
        this.configManager = configManager;
        this.query = query;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {

        final int startPosition = 1;

        ApiClient.getService().getNetworkMediaShow(query, configManager.getSettings().apiKey, startPosition).enqueue(new SearchInitialCallback(callback));
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {

        ApiClient.getService().getNetworkMediaShow(query, configManager.getSettings().apiKey, params.key).enqueue(new SearchAfterCallback(callback, params));

    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {

        ApiClient.getService().getNetworkMediaShow(query, configManager.getSettings().apiKey, params.key).enqueue(new SearchBeforeCallback(params, callback));

    }
}
