package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Page-keyed anime source. Keys are page numbers and the first page is 1.
 */
public final class AnimePagingSource extends w<Integer, Media> {

    public final MediaApi remoteApi;

    public final SessionManager manager;

    public AnimePagingSource(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }


    /**
     * Loads the page after loadParams.a.
     */
    @Override
    public final void c(w.d<Integer> loadParams, w.a<Integer, Media> callback) {
        remoteApi.getAnimes(manager.getSettings().apiKey, loadParams.a).c(new AnimeAfterLoadCallback(callback,loadParams));
    }

    /**
     * Loads the page before loadParams.a. The range callback computes the previous key.
     */
    @Override
    public final void d(w.d<Integer> loadParams, w.a<Integer, Media> callback) {
        remoteApi.getAnimes(manager.getSettings().apiKey,loadParams.a).c(new AnimeRangeLoadCallback(loadParams,callback));

    }




    /**
     * Always requests page 1, whatever params hold.
     */
    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Media> callback) {
        remoteApi.getAnimes(manager.getSettings().apiKey,1).c(new AnimeInitialLoadCallback(callback));
    }



}
