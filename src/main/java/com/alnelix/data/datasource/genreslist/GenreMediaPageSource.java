/*
 * Pages the media of one genre from MediaApi.getAnimeGenreShow by integer page number for the
 * paging library. Each load looks up the session token when it runs, enqueues the request and
 * hands the response to a callback object: GenreMediaFirstPageCallback for page 1,
 * GenreMediaInitialLoadCallback for pages after and GenreMediaPreviousPageCallback for pages
 * before.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

public final class GenreMediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final SessionManager manager;
    public final String genreId;

    public GenreMediaPageSource(String genreId,SessionManager manager) {
        this.manager = manager;
        this.genreId = genreId;
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        Call<GenreResponse> call = api.getAnimeGenreShow(genreId,manager.getSession().token, params.key);
        // params.key is the next key set by the previous delivery, starting with 2 from the first
        // page.
        call.enqueue(new GenreMediaInitialLoadCallback(callback,params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        Call<GenreResponse> call = api.getAnimeGenreShow(genreId,manager.getSession().token, params.key);
        call.enqueue(new GenreMediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        // The first request always asks for page 1, whatever params holds.
        Call<GenreResponse> call = api.getAnimeGenreShow(genreId,manager.getSession().token, 1);
        call.enqueue(new GenreMediaFirstPageCallback(callback));
    }
}
