package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Page-keyed anime list source. All three loads use the same endpoint and the first page is 1.
 */
public final class AnimeListPagingSource extends w<Integer, Media> {

    public final MediaApi remoteApi;


    public final SessionManager manager;



    public AnimeListPagingSource(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }


    /**
     * Loads the page after loadParams.a.
     */
    @Override
    public final void c(w.d<Integer> loadParams, w.a<Integer, Media> callback) {
        remoteApi.getAnimeListPage(manager.getSettings().apiKey,loadParams.a).c(new AnimeListAfterLoadCallback(callback,loadParams));
    }

    /**
     * Loads the page before loadParams.a. The range callback computes the previous key.
     */
    @Override
    public final void d(w.d<Integer> loadParams, w.a<Integer, Media> callback) {
        remoteApi.getAnimeListPage(manager.getSettings().apiKey,loadParams.a).c(new AnimeListRangeLoadCallback(loadParams,callback));
    }


    /**
     * Always requests page 1, whatever params hold.
     */
    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Media> callback) {
        remoteApi.getAnimeListPage(manager.getSettings().apiKey,1).c(new AnimeListInitialLoadCallback(callback));
    }


}
