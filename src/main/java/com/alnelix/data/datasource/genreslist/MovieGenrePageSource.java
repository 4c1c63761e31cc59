/*
 * Pages the media of one genre from MediaApi.getGenreAll by integer page number for the paging
 * library. Each load reads the current session token, enqueues the request and hands the response
 * to MovieGenreFirstPageCallback for page 1, MovieGenreInitialLoadCallback for later pages or
 * MovieGenrePreviousPageCallback for earlier ones. It calls a different endpoint than
 * GenreMediaPageSource but otherwise follows the same steps.
 */
package com.alnelix.data.datasource.genreslist;

import androidx.paging.PageKeyedDataSource;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.GenreResponse;
import com.alnelix.data.remote.ApiClient;
import com.alnelix.data.remote.MediaApi;
import com.alnelix.ui.manager.SessionManager;

import retrofit2.Call;

public final class MovieGenrePageSource extends PageKeyedDataSource<Integer, Media> {

    public final SessionManager manager;
    public final String genreId;

    public MovieGenrePageSource(String genreId, SessionManager manager) {
        this.manager = manager;
        this.genreId = genreId;

    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        // params.key is the next key from the previous delivery, 2 after the first page.
        Call<GenreResponse> call = api.getGenreAll(genreId, manager.getSession().token, params.key);
        call.enqueue(new MovieGenreInitialLoadCallback(callback, params));
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        Call<GenreResponse> call = api.getGenreAll(genreId, manager.getSession().token, params.key);
        call.enqueue(new MovieGenrePreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        MediaApi api = ApiClient.getService();
        // The first request always asks for page 1.
        Call<GenreResponse> call = api.getGenreAll(genreId, manager.getSession().token, 1);
        call.enqueue(new MovieGenreFirstPageCallback(callback));
    }
}
