package com.alnelix.data.datasource.networks;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Pages Media from getNetworkMediaShow for one fixed query, which is set in the constructor, so a
 * different query needs a new source. The service comes from ApiClient.getService() on each call.
 */
public final class SearchDataSource extends w<Integer, Media> {

    public final SessionManager configManager;
    public final String query;

    public SearchDataSource(String query, SessionManager configManager) {
        this.configManager = configManager;
        this.query = query;
    }

    @Override
    public void e(w.c<Integer> params, w.b<Integer, Media> callback) {

        // Page numbering starts at 1; SearchInitialCallback hard-codes 2 as the next key, so
        // change both together.
        final int startPosition = 1;

        ((MediaApi) ApiClient.getService()).getNetworkMediaShow(query, configManager.getSettings().apiKey, startPosition).c(new SearchInitialCallback(callback));
    }

    @Override
    public void c(w.d<Integer> params, w.a<Integer, Media> callback) {

        ((MediaApi) ApiClient.getService()).getNetworkMediaShow(query, configManager.getSettings().apiKey, params.a).c(new SearchAfterCallback(callback, params));

    }

    @Override
    public void d(w.d<Integer> params, w.a<Integer, Media> callback) {

        ((MediaApi) ApiClient.getService()).getNetworkMediaShow(query, configManager.getSettings().apiKey, params.a).c(new SearchBeforeCallback(params, callback));

    }
}
