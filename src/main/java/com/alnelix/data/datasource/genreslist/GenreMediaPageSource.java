package com.alnelix.data.datasource.genreslist;

import androidx.paging.w;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

/**
 * Pages titles for one genre through getAnimeGenreShow with Integer page keys. The session token
 * is read again for every request.
 */
public final class GenreMediaPageSource extends w<Integer, Media> {

    public final SessionManager manager;
    public final String genreId;

    public GenreMediaPageSource(String genreId,SessionManager manager) {
        this.manager = manager;
        this.genreId = genreId;
    }

    @Override
    public final void c(w.d<Integer> params, w.a<Integer, Media> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        Call<GenreResponse> call = api.getAnimeGenreShow(genreId,manager.getSession().token, params.a);
        call.enqueue(new GenreMediaInitialLoadCallback(callback,params));
    }

    @Override
    public final void d(w.d<Integer> params, w.a<Integer, Media> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        Call<GenreResponse> call = api.getAnimeGenreShow(genreId,manager.getSession().token, params.a);
        call.enqueue(new GenreMediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void e(w.c<Integer> params, w.b<Integer, Media> callback) {
        MediaApi api = (MediaApi) ApiClient.getService();
        // Page 1 is always fetched here, whatever params holds. 2 is handed on as the key that
        // follows it.
        Call<GenreResponse> call = api.getAnimeGenreShow(genreId,manager.getSession().token, 1);
        call.enqueue(new GenreMediaFirstPageCallback(callback));
    }
}
