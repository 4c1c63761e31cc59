package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Page-keyed anime genre source. Keys are page numbers and the first page is 1.
 */
public final class AnimeGenrePagingSource extends w<Integer, Media> {

    public final MediaApi remoteApi;

    public final SessionManager manager;

    public AnimeGenrePagingSource(MediaApi remoteApi, SessionManager manager) {
        this.remoteApi = remoteApi;
        this.manager = manager;
    }


    /**
     * Loads the page after loadParams.a.
     */
    @Override
    public final void c(w.d<Integer> loadParams, w.a<Integer, Media> callback) {
        remoteApi.getAnimeGenrePage(manager.getSettings().apiKey,loadParams.a).c(new AnimeGenreAfterLoadCallback(callback,loadParams));
    }

    /**
     * Loads the page before loadParams.a. The range callback computes the previous key.
     */
    @Override
    public final void d(w.d<Integer> loadParams, w.a<Integer, Media> callback) {
        remoteApi.getAnimeGenrePage(manager.getSettings().apiKey,loadParams.a).c(new AnimeGenreRangeLoadCallback(loadParams,callback));

    }




    /**
     * Uses the separate initial-page endpoint, always with page 1, whatever params hold.
     */
    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Media> callback) {
        remoteApi.getAnimeGenreInitialPage(manager.getSettings().apiKey,1).c(new AnimeGenreInitialLoadCallback(callback));
    }



}
