package com.alnelix.data.datasource.anime;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

/**
 * Pages Media by an Integer page number. The session's API key is read anew for every request
 * rather than kept from construction.
 */
public final class GenreListPageSource  extends w<Integer, Media> {
    public final MediaApi apiService;
    public final SessionManager userSession;

    public GenreListPageSource( MediaApi apiService ,SessionManager userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public final void d(w.d<Integer> params, final w.a<Integer, Media> callback) {
        apiService.getAnimesByYear(userSession.getSettings().apiKey, params.a).c(new GenreListPreviousPageCallback(params, callback));
    }

    @Override
    public final void c(w.d<Integer> params, final w.a<Integer, Media> callback) {
        apiService.getAnimesByYear(userSession.getSettings().apiKey, params.a).c(new GenreListNextPageCallback(callback, params));
    }

    /**
     * Always requests page 1 and ignores params. The initial callback then passes 2 as the next
     * key.
     */
    @Override
    public final void e(w.c<Integer> params, final w.b<Integer, Media> callback) {
        apiService.getAnimesByYear(userSession.getSettings().apiKey, 1).c(new GenreListInitialLoadCallback(callback));
    }


}
