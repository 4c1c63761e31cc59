package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Pages Media for one category through getSeriesGenreShow, keyed by page number. The service and
 * API key are looked up again on every request, so a settings change applies to the next page
 * loaded.
 */
public final class GenresListAltDataSource extends androidx.paging.w<Integer, Media> {


    public final SessionManager provider;

    public final String category;


    public GenresListAltDataSource(String category, SessionManager provider) {
        this.provider = provider;
        this.category = category;
    }

    @Override
    public final void c(w.d<Integer> params, w.a<Integer, Media> callback) {
        ((MediaApi) ApiClient.getService()).getSeriesGenreShow(category, provider.getSettings().apiKey, params.a).c(new GenresListAltBeforeCallback(callback, params));
    }

    @Override
    public final void d(w.d<Integer> params, w.a<Integer, Media> callback) {
        ((MediaApi) ApiClient.getService()).getSeriesGenreShow(category, provider.getSettings().apiKey, params.a).c(new GenresListAltAfterCallback(params, callback));
    }

    /**
     * Always requests page 1 and ignores params; the matching callback then passes 2 on as the
     * next key.
     */
    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Media> callback) {
        ((MediaApi) ApiClient.getService()).getSeriesGenreShow(category, provider.getSettings().apiKey, 1).c(new GenresListAltInitialCallback(callback));
    }
}
